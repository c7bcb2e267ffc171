package gui;

import java.util.ArrayList;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import tf.TF_directory;
import tf.mods.Mod;

/**
 * One tab: a check box per mod that has models in the tab's category.
 */
public class TabInfo extends JScrollPane
{
	private static final long serialVersionUID = 1L;
	
	private Category category;
	private JPanel list = new JPanel();
	// mods.get(i) belongs to boxes.get(i)
	private ArrayList<Mod> mods = new ArrayList<Mod>();
	private ArrayList<JCheckBox> boxes = new ArrayList<JCheckBox>();
	
	public TabInfo(Category category)
	{
		this.category = category;
		list.setLayout(new BoxLayout(list, BoxLayout.Y_AXIS));
		setViewportView(list);
	}
	
	public Category getCategory()
	{	return category;	}
	
	/** Liste neu aufbauen: Name und Modellanzahl jedes Mods mit Modellen in der Kategorie */
	public void updateList()
	{
		list.removeAll();
		mods.clear();
		boxes.clear();
		for (Mod mod : TF_directory.TFmods())
		{
			int count = mod.getModels(category).size();
			if (count <= 0) continue;
			
			JCheckBox box = new JCheckBox(mod.getInfo().name() + " (" + count + ")");
			mods.add(mod);
			boxes.add(box);
			list.add(box);
		}
		list.revalidate();
		list.repaint();
	}
	
	public ArrayList<Mod> getSelectedMods()
	{	return getMods(true);	}
	
	public ArrayList<Mod> getDeselectedMods()
	{	return getMods(false);	}
	
	private ArrayList<Mod> getMods(boolean selected)
	{
		ArrayList<Mod> result = new ArrayList<Mod>();
		for (int i = 0; i < mods.size(); i++)
			if (boxes.get(i).isSelected() == selected) result.add(mods.get(i));
		return result;
	}
	
	/** TWO alles, ONE nichts, THREE invertieren */
	public void selectAll(TriState state)
	{
		for (JCheckBox box : boxes)
			box.setSelected(state == TriState.THREE ? !box.isSelected() : state == TriState.TWO);
	}
	
	/** Markiert (TWO) oder demarkiert (ONE) die genannten Mods, die anderen bleiben */
	public void select(TriState state, ArrayList<Mod> selection)
	{
		for (int i = 0; i < mods.size(); i++)
			if (selection.contains(mods.get(i))) boxes.get(i).setSelected(state == TriState.TWO);
	}
}
