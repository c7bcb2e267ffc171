package gui;

import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * Status bar: a progress bar and its text. Called from the worker threads, so each change is
 * queued on the event thread.
 */
public class StatusInfo
{
	private JProgressBar progressBar;
	private JLabel progressText;
	
	public StatusInfo(JProgressBar progressBar, JLabel progressText)
	{
		this.progressBar = progressBar;
		this.progressText = progressText;
	}
	
	/** Bar runs without end, text shown */
	public void setInterminate(String text)
	{	show(true, text);	}
	
	public void setReady()
	{	setReady("Bereit");	}
	
	public void setReady(String text)
	{	show(false, text);	}
	
	private void show(final boolean running, final String text)
	{
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				progressBar.setIndeterminate(running);
				progressText.setText(text);
			}
		});
	}
}
