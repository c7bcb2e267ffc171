/*
 * Builds the main Swing window that shows mods read from a game directory, one tab per Category,
 * with menus for reading, selecting and exporting them. The constructor lays out the frame,
 * creates one TabInfo per category and then starts the first read through einlesen. Reading and
 * each export run on a background thread of their own. They report progress through the shared
 * StatusInfo and finish by calling enableAllBtn, which switches menu items and the cursor on the
 * event dispatch thread. Export items stay disabled until firstLoaded turns true after the first
 * successful read.
 */
package gui;

import export.Export_BB;
import export.Export_CSV;
import export.Export_HTML;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import tf.TF_directory;
import tf.mods.Mod;

/**
 * Lists train fevers models
 */

public class ModelLister {

	private JFrame frmModellisterVa;
	
	private JTabbedPane tabs;
	/**
	 * One TabInfo per Category, sized by Category.values().length and filled in enum order by
	 * initialize, so index i matches the i-th tab added to tabs.
	 */
	private TabInfo[] tabInfos = new TabInfo[Category.values().length];
	
	/**
	 * Turns true only after a read has finished and the tab lists have been updated; enableAllBtn
	 * uses it to keep export items off until there is data to export.
	 */
	private boolean firstLoaded = false;
	
	/**
	 * The menu items are kept as fields because enableAllBtn toggles them from a runnable queued
	 * by worker threads.
	 */
	private JMenuItem doEinlesen;
	private JMenuItem doExportCSVall;
	private JMenuItem doExportCSVcurrent;
	private JMenuItem doExportBBall;
	private JMenuItem doExportBBcurrent;
	private JMenuItem doExportAllHTML;
	private JMenuItem doExportBBlexiconCurrent;
	private JMenuItem doExportBBlexiconAll;
	
	/**
	 * Wraps the status bar's progress bar and label; worker threads for reading and export write
	 * their progress through it.
	 */
	private StatusInfo statusInfo;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Builds and shows the window on the event dispatch thread; a failure during construction
		// is only printed, so the window may simply never appear.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					ModelLister window = new ModelLister();
					window.frmModellisterVa.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	public ModelLister() {
		initialize();
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		frmModellisterVa = new JFrame();
		frmModellisterVa.setTitle("ModelLister v1.7a");
		frmModellisterVa.setBounds(100, 100, 750, 600);
		// Centers the frame on screen, so the 100,100 position from setBounds is replaced while
		// the 750x600 size is kept.
		frmModellisterVa.setLocationRelativeTo(null);
		frmModellisterVa.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frmModellisterVa.getContentPane().setLayout(new BorderLayout(0, 0));
		
		tabs = new JTabbedPane(JTabbedPane.TOP);
		frmModellisterVa.getContentPane().add(tabs);
		
		JPanel statusBar = new JPanel();
		frmModellisterVa.getContentPane().add(statusBar, BorderLayout.SOUTH);
		
		FlowLayout fl_statusBar = new FlowLayout(FlowLayout.LEFT, 5, 1);
		statusBar.setLayout(fl_statusBar);
		
		JProgressBar progressBar = new JProgressBar();
		statusBar.add(progressBar);
		
		JLabel progressText = new JLabel("New label");
		statusBar.add(progressText);
		
		JMenuBar menuBar = new JMenuBar();
		frmModellisterVa.setJMenuBar(menuBar);
		
		JMenu mnDaten = new JMenu("Daten");
		menuBar.add(mnDaten);
				
		doEinlesen = new JMenuItem("Aus Train Fever einlesen...");
		doEinlesen.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				einlesen();
			}
		});
		mnDaten.add(doEinlesen);
		
		doExportCSVall = new JMenuItem("Alle Kategorien exportieren als CSV");
		// Starts disabled because nothing has been read yet; enableAllBtn later enables it only
		// once firstLoaded is true.
		doExportCSVall.setEnabled(false);
		doExportCSVall.addActionListener(new ActionListener() {
			// Export alle Listen als CSV
			public void actionPerformed(ActionEvent e) {
				// The export runs on a new thread so the event dispatch thread stays free to
				// repaint the status bar; it walks every tab in category order and shows each
				// category name while that category is exported.
				new Thread(new Runnable() {
					public void run() {
						for (TabInfo tabInfo : tabInfos) {
							statusInfo.setInterminate("Exportiere CSV... ("+tabInfo.getCategory().getCatName()+")");
							Export_CSV.export(tabInfo);
						}
						
						statusInfo.setReady();
						enableAllBtn(true);
					}
				}).start();
				// Disables the menu and sets the wait cursor while the worker thread runs; the
				// worker re-enables them through enableAllBtn(true) when it is done.
				enableAllBtn(false);
			}
		});
		
		JSeparator separator = new JSeparator();
		mnDaten.add(separator);
		mnDaten.add(doExportCSVall);
		
		doExportCSVcurrent = new JMenuItem("Ausgewählte Kategorie exportieren als CSV");
		doExportCSVcurrent.setEnabled(false);
		doExportCSVcurrent.addActionListener(new ActionListener() {
			// Export ausgewählte Liste als CSV
			public void actionPerformed(ActionEvent e) {
				new Thread(new Runnable() {
					public void run() {
						statusInfo.setInterminate("Exportiere CSV...");
						// The cast holds because the tabs pane only ever receives TabInfo
						// components from the loop at the end of initialize.
						Export_CSV.export((TabInfo) tabs.getSelectedComponent());
						statusInfo.setReady();
						enableAllBtn(true);
					}
				}).start();
				enableAllBtn(false);
			}
		});
		mnDaten.add(doExportCSVcurrent);
			
		JSeparator separator_1 = new JSeparator();
		mnDaten.add(separator_1);

		doExportBBall = new JMenuItem("Alle Kategorien exportieren als BB-Code");
		doExportBBall.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				new Thread(new Runnable() {
					public void run() {
						for (TabInfo tabInfo : tabInfos) {
							statusInfo.setInterminate("Exportiere BB-Code... ("+tabInfo.getCategory().getCatName()+")");
							// Uses the same exportBB_ALL call as the single-category item, applied
							// to each tab in turn.
							Export_BB.exportBB_ALL(tabInfo);
						}
						statusInfo.setReady();
						enableAllBtn(true);
					}
				}).start();
				enableAllBtn(false);
			}
		});
		mnDaten.add(doExportBBall);
		
		doExportBBcurrent = new JMenuItem("Ausgewählte Kategorie exportieren als BB-Code");
		doExportBBcurrent.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				new Thread(new Runnable() {
					public void run() {
						statusInfo.setInterminate("Exportiere BB-Code...");
						Export_BB.exportBB_ALL((TabInfo) tabs.getSelectedComponent());
						statusInfo.setReady();
						enableAllBtn(true);
					}
				}).start();
				enableAllBtn(false);
			}
		});
		mnDaten.add(doExportBBcurrent);
		
		JSeparator separator_5 = new JSeparator();
		mnDaten.add(separator_5);
		
		doExportBBlexiconCurrent = new JMenuItem("Ausgewählte Kategorie exportieren für Lexikon");
		doExportBBlexiconCurrent.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				new Thread(new Runnable() {
					public void run() {
						statusInfo.setInterminate("Exportiere für Lexikon...");
						// Exports only the tab that is selected at the moment the worker thread
						// reads it.
						Export_BB.exportBB_Lexikon((TabInfo) tabs.getSelectedComponent());
						statusInfo.setReady();
						enableAllBtn(true);
					}
				}).start();
				enableAllBtn(false);
			}
		});
		
		doExportBBlexiconAll = new JMenuItem("Alle Kategorien exportieren für Lexikon");
		doExportBBlexiconAll.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				new Thread(new Runnable() {
					public void run() {
						for (TabInfo tabInfo : tabInfos) {
							statusInfo.setInterminate("Exportiere für Lexikon... ("+tabInfo.getCategory().getCatName()+")");
							Export_BB.exportBB_Lexikon(tabInfo);
						}
						statusInfo.setReady();
						enableAllBtn(true);
					}
				}).start();
				enableAllBtn(false);
			}
		});
		// Both lexicon items start disabled. The item for all categories is added to the menu
		// before the one for the current category, so the menu order differs from the order of
		// creation.
		doExportBBlexiconAll.setEnabled(false);
		mnDaten.add(doExportBBlexiconAll);
		doExportBBlexiconCurrent.setEnabled(false);
		mnDaten.add(doExportBBlexiconCurrent);
		
		JSeparator separator_2 = new JSeparator();
		mnDaten.add(separator_2);
		
		JMenuItem doExit = new JMenuItem("Beenden");
		doExit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				System.exit(0);
			}
		});
		
		// Unlike the CSV items, the BB-code and HTML items are not disabled here. They are
		// switched off by the enableAllBtn(false) call that einlesen makes at the end of
		// initialize.
		doExportAllHTML = new JMenuItem("Alle Kategorien exportieren als HTML-Seite");
		doExportAllHTML.addActionListener(new ActionListener() {
			// Export alle Listen als HTML
			public void actionPerformed(ActionEvent e) {
				new Thread(new Runnable() {
					public void run() {
						for (TabInfo tabInfo : tabInfos) {
							statusInfo.setInterminate("Exportiere HTML... ("+tabInfo.getCategory().getCatName()+")");
							Export_HTML.export(tabInfo);
						}
						statusInfo.setReady();
						enableAllBtn(true);
					}
				}).start();
				enableAllBtn(false);
			}
		});
		
		mnDaten.add(doExportAllHTML);
		JSeparator separator_3 = new JSeparator();
		mnDaten.add(separator_3);
		mnDaten.add(doExit);
		
		JMenuItem mntmLizenzinfo = new JMenuItem("Lizenzinfo");
		mntmLizenzinfo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showLicense();
			}
		});
		
		JMenu mnAuswahl = new JMenu("Auswahl (aktuelle Kategorie)");
		menuBar.add(mnAuswahl);
		
		JMenuItem selectionCurAll = new JMenuItem("alles");
		// The menu labelled "alles" passes TriState.TWO, "nichts" passes ONE and "invertieren"
		// passes THREE. The same mapping is used for the all-category variants below.
		selectionCurAll.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				((TabInfo) tabs.getSelectedComponent()).selectAll(TriState.TWO);
			}
		});
		
		mnAuswahl.add(selectionCurAll);
		
		JMenuItem selectionCurNothing = new JMenuItem("nichts");
		selectionCurNothing.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				((TabInfo) tabs.getSelectedComponent()).selectAll(TriState.ONE);
			}
		});
		mnAuswahl.add(selectionCurNothing);
		
		JMenuItem selectionCurInvert = new JMenuItem("invertieren");
		selectionCurInvert.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				((TabInfo) tabs.getSelectedComponent()).selectAll(TriState.THREE);
			}
		});
		mnAuswahl.add(selectionCurInvert);
		
		JMenu mnAlleKategorien = new JMenu("Auswahl (Alle Kategorien)");
		menuBar.add(mnAlleKategorien);
		
		JMenuItem selectionAllAll = new JMenuItem("alles");
		selectionAllAll.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Applies the same selectAll state to every tab, one category after another.
				for (TabInfo tabInfo : tabInfos) {
					tabInfo.selectAll(TriState.TWO);
				}
			}
		});
		mnAlleKategorien.add(selectionAllAll);
		
		JMenuItem selectionAllNothing = new JMenuItem("nichts");
		selectionAllNothing.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				for (TabInfo tabInfo : tabInfos) {
					tabInfo.selectAll(TriState.ONE);
				}
			}
		});
		mnAlleKategorien.add(selectionAllNothing);
		
		JMenuItem selectionAllInvert = new JMenuItem("invertieren");
		selectionAllInvert.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				for (TabInfo tabInfo : tabInfos) {
					tabInfo.selectAll(TriState.THREE);
				}
			}
		});
		mnAlleKategorien.add(selectionAllInvert);
		
		JSeparator separator_4 = new JSeparator();
		mnAlleKategorien.add(separator_4);
		
		JMenuItem selectionAllselected = new JMenuItem("Markierte Mods in aktueller Kategorie in allen markieren.");
		selectionAllselected.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Collects the mods selected in the current tab and then marks them with TWO in
				// every tab, the current one included. For example, if mods A and C are selected
				// here, A and C become selected in every category where they appear, and other
				// selections are left unchanged.
				ArrayList<Mod> modsSelected = ((TabInfo) tabs.getSelectedComponent()).getSelectedMods();
				
				for (TabInfo tabInfo : tabInfos) {
					tabInfo.select(TriState.TWO, modsSelected);
				}
			}
		});
		
		mnAlleKategorien.add(selectionAllselected);
		
		JMenuItem mntmDemarkierteModsIn = new JMenuItem("Demarkierte Mods in aktueller Kategorie in allen demarkieren.");
		mntmDemarkierteModsIn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Mirror image of the item above: mods that are deselected in the current tab get
				// state ONE in all tabs.
				ArrayList<Mod> modsDeselected = ((TabInfo) tabs.getSelectedComponent()).getDeselectedMods();
				
				for (TabInfo tabInfo : tabInfos) {
					tabInfo.select(TriState.ONE, modsDeselected);
				}
			}
		});
		mnAlleKategorien.add(mntmDemarkierteModsIn);
		
		JSeparator separator_6 = new JSeparator();
		mnAlleKategorien.add(separator_6);
		
		JMenuItem selectionOnlyTFandDLC = new JMenuItem("Markiere ausschließlich TF & DLCs");
		selectionOnlyTFandDLC.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				selectOnlyTFandDLC();
			}
		});
		mnAlleKategorien.add(selectionOnlyTFandDLC);
		menuBar.add(mntmLizenzinfo);
		
		// Liste pro Tab erzeugen
		int i = 0;
		// The index i advances together with the enum loop, so tabInfos[i] and tab i always refer
		// to the same category.
		for (Category cat : Category.values()) {
			tabInfos[i] = new TabInfo(cat);
			tabs.addTab(cat.getCatName(), tabInfos[i]);
			i++;
		}
		
		// Must be assigned before einlesen is called, because the reading thread immediately
		// writes its waiting message through statusInfo.
		statusInfo = new StatusInfo(progressBar, progressText);
		
		// Einlesen Anstoßen
		einlesen();
	}// END initialize
	
	// Markiere ausschließlich TrainFever und DLCs
	protected void selectOnlyTFandDLC() {
		// Keeps only the entries whose isMod() is false. It then clears every tab with ONE before
		// marking the kept entries with TWO, so nothing else stays selected. For example, with
		// entries A (isMod false) and B (isMod true), only A ends up marked in each tab.
		ArrayList<Mod> allMods = TF_directory.TFmods();
		ArrayList<Mod> TFandDLC = new ArrayList<Mod>();
		
		for (Mod mod : allMods) {
			if (!mod.isMod()) {
				TFandDLC.add(mod);
			}
		}
		
		for (TabInfo tabInfo : tabInfos) {
			tabInfo.selectAll(TriState.ONE);
			tabInfo.select(TriState.TWO, TFandDLC);
		}
	}
	
	/** Enable/disable Menubar, activate with wait_cursor */
	public void enableAllBtn(final boolean enable) {
		// Queued with invokeLater because the worker threads call this method and the Swing
		// components must only be changed on the event dispatch thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// Mauszeiger setzten
				if (enable) {
					frmModellisterVa.setCursor(Cursor.getDefaultCursor());
				} else {
					frmModellisterVa.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				}
				
				// The read item follows enable alone, while every export item also needs
				// firstLoaded. With enable true and firstLoaded false, for example after a
				// cancelled first read, only the read item becomes usable.
				doEinlesen.setEnabled(enable);
				doExportCSVall.setEnabled(enable && firstLoaded);
				doExportCSVcurrent.setEnabled(enable && firstLoaded);
				doExportBBall.setEnabled(enable && firstLoaded);
				doExportBBcurrent.setEnabled(enable && firstLoaded);
				
				doExportBBlexiconAll.setEnabled(enable && firstLoaded);
				doExportBBlexiconCurrent.setEnabled(enable && firstLoaded);
				
				doExportAllHTML.setEnabled(enable && firstLoaded);
			}
		});
	}

	/**
	 * Einlesen-Methode
	 * Prüft ob Pfad stimmt.
	 */
	private void einlesen() {
		// Reading runs on its own thread because selectTFdirectory and analyseTFdirForMods block
		// until they finish, and the calling thread may be the event dispatch thread.
		new Thread(new Runnable() {
			public void run() {
				statusInfo.setInterminate("Warte auf Ordner-Auswahl...");
				
				// Abfrage, ob man nutzerdefiniert einen Ordner auswählen möchte.
				
				boolean askForFolder = true;	// Nach Ordner fragen
				while (true) {
					// askForFolder starts true, so the first pass always goes to the directory
					// dialog. The stored path is only tried after the dialog returns ONE. If that
					// path still fails isTFdirectory, the loop falls through to the dialog again.
					if (!askForFolder && TF_directory.isTFdirectory(TF_directory.TFpath())) {		// Versuchen Standard Pfad zu nutzen und auf Fehlfunktion prüfen
						// Daten einlesen
						TF_directory.analyseTFdirForMods(true, statusInfo);
						
						// Listen aktualisieren
						for (int i = 0; i < tabInfos.length; i++) {
							// The lists are updated only after analyseTFdirForMods has returned,
							// so every tab sees the fully read data.
							tabInfos[i].updateList();
						}
						// firstLoaded is set before enableAllBtn(true) is queued, so the export
						// items come up enabled when this read succeeds.
						firstLoaded = true;
						// After each successful read, the selection is reset to the entries for
						// which isMod() is false.
						selectOnlyTFandDLC();
						enableAllBtn(true);
						statusInfo.setReady();
						return;
					} else {
						// Einlesen gescheitert: Ja -> Kein Ordner ausgewählt: Nerv, erneut frage
						//						   Nein -> Eingabe abgebrochen
						switch (TF_directory.selectTFdirectory()) {
							// ONE leads to the next iteration, which checks the newly stored path.
							case ONE:		// Anderes Verzeichniss ausgewählt
								askForFolder = false;
								break;
								
							// TWO keeps askForFolder true, so the dialog is shown again until a
							// folder is chosen or the user cancels.
							case TWO:		// Kein Ordner ausgewählt
								askForFolder = true;
								break;
								
							// THREE ends the thread without data. The menu is re-enabled, but
							// exports stay off while firstLoaded is still false, and the status
							// line tells the user how to start the read again.
							case THREE:		// Abbruch gedrückt
								enableAllBtn(true);
								statusInfo.setReady("Daten nicht eingelesen (Daten > Aus TF einlesen...)");
								return;
						}
					}
				}
			}
		}).start();
		// Runs right after the thread starts, so the menu is locked and the wait cursor set while
		// the directory dialog and the read are in progress.
		enableAllBtn(false);
	}
	
	/** Zeige Lizensinfos an */
	private void showLicense() {
		// Shows a modal information dialog, built as one HTML string, with the program's license
		// and that of the Lua interpreter it uses.
		JOptionPane.showMessageDialog(frmModellisterVa,
			    "<html><p><b><u>ModelLister-Lizenz:</u></b>"
			    +"<br>&nbsp;</p><p>Copyright (c) 2016 \"ModAuthor\" from train-fever.net<br>(User page: forum.example/index.php/User/00000-ModAuthor)<br>&nbsp;</p>" 
			    +"<p>Permission is hereby granted, free of charge, to any person obtaining a copy of this software and associated documentation<br>"
			    +"files (the \"Software\"), to deal in the Software without restriction, including the right to distribute and without limitation the<br>"
			    +"rights to use, copy and/or modify the Software, and to permit persons to whom the Software is furnished to do so, subject<br>"
			    +"to the following conditions:<br>&nbsp;</p>"
			    +"</p>The above copyright notice and this permission notice shall be included in all copies or substantial portions<br>of the Software. Distribution permitted only at \"www.train-fever.net\".<br>&nbsp;</p>"
			    +"<p>THE SOFTWARE IS PROVIDED \"AS IS\", WITHOUT WARRANTY OF ANY KIND, EXPRESS OR IMPLIED, INCLUDING BUT NOT LIMITED TO THE<br>"
			    +"WARRANTIES OF MERCHANTABILITY, FITNESS FOR A PARTICULAR PURPOSE AND NONINFRINGEMENT. IN NO EVENT SHALL THE AUTHORS<br>"
			    +"OR COPYRIGHT HOLDERS BE LIABLE FOR ANY CLAIM, DAMAGES OR OTHER LIABILITY, WHETHER IN AN ACTION OF CONTRACT, TORT OR<br>"
			    +"OTHERWISE, ARISING FROM, OUT OF OR IN CONNECTION WITH THE SOFTWARE OR THE USE OR OTHER DEALINGS IN THE SOFTWARE.<br>&nbsp;<br>&nbsp;</p>"
			    +"<p><b><u>ModelLister nutzt den Lua-Interpreter \"Luaj\" (http://luaj.org/luaj.html). Dieser steht unter folgender Lizenz:</u></b>"
			    +"<br>&nbsp;</p>"
			    +"<p>Copyright (c) 2009-2011 Luaj.org. All rights reserved.<br>&nbsp;</p>"
			    +"<p>Permission is hereby granted, free of charge, to any person obtaining a copy of this software and associated documentation<br>"
			    +"files (the \"Software\"), to deal in the Software without restriction, including without limitation the rights to use, copy, modify,<br>"
			    +"merge, publish, distribute, sublicense, and/or sell copies of the Software, and to permit persons to whom the Software is<br>"
			    +"furnished to do so, subject to the following conditions:<br>&nbsp;</p>"
			    +"<p>The above copyright notice and this permission notice shall be included in all copies or substantial portions of the Software.<br>&nbsp;</p>"
			    +"<p>THE SOFTWARE IS PROVIDED \"AS IS\", WITHOUT WARRANTY OF ANY KIND, EXPRESS OR IMPLIED, INCLUDING BUT NOT LIMITED TO THE<br>"
			    +"WARRANTIES OF MERCHANTABILITY, FITNESS FOR A PARTICULAR PURPOSE AND NONINFRINGEMENT. IN NO EVENT SHALL THE AUTHORS<br>"
			    +"OR COPYRIGHT HOLDERS BE LIABLE FOR ANY CLAIM, DAMAGES OR OTHER LIABILITY, WHETHER IN AN ACTION OF CONTRACT, TORT OR<br>"
			    +"OTHERWISE, ARISING FROM, OUT OF OR IN CONNECTION WITH THE SOFTWARE OR THE USE OR OTHER DEALINGS IN THE SOFTWARE.</p></html>", "Lizenz", JOptionPane.INFORMATION_MESSAGE);	
	}
	
}
