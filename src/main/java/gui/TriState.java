package gui;

/**
 * Three states. As a mark: ONE unmarked, TWO marked, THREE invert (selectAll only).
 * As the answer of TF_directory.selectTFdirectory(): ONE folder chosen, TWO none chosen and ask
 * again, THREE cancelled.
 */
public enum TriState
{
	ONE, TWO, THREE
}
