/*
 * Wizard window that steps through a list of DefaultPanel pages with Prev/Next, skipping any page
 * whose InitPanel returns false, and then runs the installation when OK is pressed on the last
 * page. Pages must be filled into the public pages vector (and setStartPage called, if used)
 * before setVisible, which adds the pages and advances to the first page to show. Execute sends
 * installer output to the first sub-panel of the last page and registers this frame as observer.
 * update then reports success or failure in a modal dialog and exits the JVM.
 */
package common;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

//DefaultPanelたちを管理して，Setup処理のジャンクションとなるFrame
public class SetupFrame extends JFrame implements Observer {
	JPanel opPanel = new JPanel();
	GridLayout gridLayout = new GridLayout();
	JButton btnPrev = new JButton();
	JButton btnNext = new JButton();
	JButton btnCancel = new JButton();
	JButton btnOK = new JButton();
	public Vector pages = new Vector();
	/**
	 * -1 means no page shown yet; NextPanel increments before showing, so the first call lands on
	 * page 0 or the first page after it that accepts display.
	 */
	private int idx = -1;
	private FileResourceBundle Res;
	private SetupData Info;
	private ImageIcon icon;

	public SetupFrame(SetupData info, FileResourceBundle rb) {
		icon = new ImageIcon(SetupFrame.class.getResource("imark16.gif"));
		try {
			Res = rb;
			Info = info;
			jbInit();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	// メインパネルの初期化
	private void jbInit() throws Exception {
		this.setBounds(100, 100, 450, 350);
		this.getContentPane().setLayout(null);
		opPanel.setBounds(new Rectangle(10, 290, 430, 30));
		opPanel.setLayout(gridLayout);
		gridLayout.setColumns(4);
		gridLayout.setHgap(30);
		btnPrev.setName("btnPrev");
		btnPrev.setEnabled(false);
		btnPrev.setActionCommand("actPrev");
		btnPrev.setText("Prev");
		btnPrev.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				btnPrev_mouseClicked(e);
			}
		});
		btnOK.setName("btnOK");
		btnOK.setEnabled(false);
		btnOK.setActionCommand("actOK");
		btnOK.setText("OK");
		btnOK.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				btnOK_mouseClicked(e);
			}
		});
		btnCancel.setName("btnCancel");
		btnCancel.setActionCommand("actCancel");
		btnCancel.setText("Cancel");
		btnCancel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				btnCancel_mouseClicked(e);
			}
		});
		btnNext.setName("btnNext");
		btnNext.setActionCommand("actNext");
		btnNext.setText("Next");
		btnNext.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				btnNext_mouseClicked(e);
			}
		});
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				this_windowClosing(e);
			}
			public void windowOpened(WindowEvent e) {
			}
		});
		this.setIconImage(icon.getImage());
		this.setResizable(false);
		this.getContentPane().add(opPanel, null);
		opPanel.add(btnPrev, null);
		opPanel.add(btnNext, null);
		opPanel.add(btnCancel, null);
		opPanel.add(btnOK, null);
	}

	void btnCancel_mouseClicked(MouseEvent e) {
		dispose();
		// Cancel and window close both end the whole JVM, not just this window.
		System.exit(0);
	}

	void this_windowClosing(WindowEvent e) {
		dispose();
		System.exit(0);
	}

	void btnPrev_mouseClicked(MouseEvent e) {
		if (btnPrev.isEnabled()) {
			PrevPanel();
		}
	}

	void btnNext_mouseClicked(MouseEvent e) {
		if (btnNext.isEnabled()) {
			NextPanel();
		}
	}

	void btnOK_mouseClicked(MouseEvent e) {
		if (btnOK.isEnabled()) {
			// Every button is disabled before the install starts, so no navigation or second
			// install can begin while it runs.
			btnPrev.setEnabled(false);
			btnNext.setEnabled(false);
			btnCancel.setEnabled(false);
			btnOK.setEnabled(false);
			Execute();
		}
	}

	public void update(Observable o, Object arg) {
		Installer inst = (Installer)o;
		int res = inst.getResult();
		MesDialog mes = new MesDialog(this, "Message", true);
		// A result of 1 is reported as success; any other value is shown as failure in red. The
		// frame stops observing, closes and exits after the dialog is dismissed.
		if (res == 1) {
			mes.setMessage("Install Success!");
		} else {
			mes.setMessage("Install Failed!");
			mes.setColor(Color.red);
		}
		mes.show();
		inst.deleteObserver(this);
		dispose();
		System.exit(0);
	}

	public void setVisible(boolean visible) {
		// With no pages there is nothing to show, so the program exits immediately.
		if (pages.size() == 0) {
			System.exit(0);
		}
		InitPanel();
		super.setVisible(visible);
		NextPanel();
	}

	private void InitPanel() {
		for (int i = 0; i< pages.size(); i++) {
			DefaultPanel dp = (DefaultPanel) pages.get(i);
			//終了ページ以外はすべて非表示
			if (i != pages.size() - 1) {
				dp.setVisible(false);
			}
			this.getContentPane().add(dp);
		}
	}

	protected void Execute() {
		Installer inst = new Installer(Info, Res);
		DefaultPanel dp = (DefaultPanel) pages.get(pages.size() - 1);
		// Assumes the last page's first sub-panel is a TextPanel; the installer writes its
		// progress output there.
		TextPanel tp = (TextPanel) dp.panels.get(0);
		inst.setOutput(tp);
		inst.addObserver(this);
		inst.execute();
	}

	private void NextPanel() {
		if (idx >=0) {
			DefaultPanel dp = (DefaultPanel) pages.get(idx);
			dp.setVisible(false);
			// The after-action runs for the page being left and also for each page skipped because
			// its InitPanel returned false.
			dp.doAfterAction();
		}
		while (idx < pages.size() - 1) {
			idx++;
			DefaultPanel dp = (DefaultPanel) pages.get(idx);
			if (dp.InitPanel()) {
				dp.setVisible(true);
				break;
			}
			dp.doAfterAction();
		}
		checkButton();
	}

	private void PrevPanel() {
		if (idx >= 0) {
			DefaultPanel dp = (DefaultPanel) pages.get(idx);
			dp.setVisible(false);
		}
		// The search stops at page 0; if no earlier page accepts display, the current page stays.
		int cur = idx;
		boolean shown = false;
		while (idx > 0) {
			idx--;
			DefaultPanel dp = (DefaultPanel) pages.get(idx);
			if (dp.InitPanel()) {
				dp.setVisible(true);
				shown = true;
				break;
			}
		}
		if (!shown && cur >= 0) {
			idx = cur;
			((DefaultPanel) pages.get(idx)).setVisible(true);
		}
		checkButton();
	}

	private void checkButton() {
		// One page enables only OK. The last page enables Prev and OK, the first enables Next, and
		// middle pages enable Prev and Next.
		if (pages.size() == 1) {
			btnPrev.setEnabled(false);
			btnNext.setEnabled(false);
			btnOK.setEnabled(true);
		} else if (idx == pages.size() - 1) {
			btnPrev.setEnabled(true);
			btnNext.setEnabled(false);
			btnOK.setEnabled(true);
		} else if (idx == 0) {
			btnPrev.setEnabled(false);
			btnNext.setEnabled(true);
			btnOK.setEnabled(false);
		} else {
			btnPrev.setEnabled(true);
			btnNext.setEnabled(true);
			btnOK.setEnabled(false);
		}
	}

	public void setStartPage(int sp) {
		int count = pages.size();
		// Takes a 1-based page number and backs off two, because NextPanel advances once before
		// showing. Example: sp = 3 sets idx = 1, so NextPanel starts at pages[2]. A number beyond
		// the page count starts at the last page.
		if (sp > count) {
			idx = pages.size() - 2;
		} else {
			idx = sp - 2;
		}
	}
}
