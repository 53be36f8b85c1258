/*
 * Small dialog that shows one centred message with an OK button and is disposed either by OK or by
 * closing the window. Callers set the text and colour through setMessage and setColor.
 */
package common;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class MesDialog extends JDialog
{
	JPanel pnlMes = new JPanel();
	JLabel lblMes = new JLabel();
	JButton btnOK = new JButton();

	/**
	 * フレームのセンターにメッセージダイアログ表示<br>
	 * @param frame 元フレーム
	 * @param title	ダイアログのタイトル
	 * @param modal	true:モーダルダイアログ
	 */
	public MesDialog(JFrame frame, String title, boolean modal)
	{
		super(frame, title, modal);
		// Window events must be enabled for processWindowEvent to receive the closing event.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);

		try
		{
			// The 260x150 dialog is centred on the frame: for an 800x600 frame at (0,0) it goes to
			// x = (800-260)/2 = 270 and y = (600-150)/2 = 225.
			setBounds(frame.getBounds().x + (frame.getBounds().width  - 260)/ 2,
					  frame.getBounds().y + (frame.getBounds().height - 150)/ 2,
					  2*130, 150);
			jbInit();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	public MesDialog(JFrame frame)
	{
		this(frame, "", false);
	}

	public MesDialog(JFrame frame, boolean modal)
	{
		this(frame, "", modal);
	}

	public MesDialog(JFrame frame, String title)
	{
		this(frame, title, false);
	}

	void jbInit() throws Exception
	{
		setResizable(false);

		//メッセージパネル
		pnlMes.setLayout(null);
		pnlMes.setBounds(0, 0, 2*125, 130);
		this.getContentPane().add(pnlMes);

		//メッセージラベル
		lblMes.setHorizontalAlignment(SwingConstants.CENTER);
		lblMes.setHorizontalTextPosition(SwingConstants.CENTER);
		lblMes.setBounds(new Rectangle(0, 30, 2*125, 30));

		//OKボタン
		btnOK.setBounds(new Rectangle(85, 90, 80, 23));
		btnOK.setText("OK");
		btnOK.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				btnOK_actionPerformed(e);
			}
		});

		pnlMes.add(lblMes, null);
		pnlMes.add(btnOK, null);
	}

	public void setMessage(String message)
	{
		lblMes.setText(message);
	}

	public void setColor(Color color)
	{
		lblMes.setForeground(color);
	}

	protected void processWindowEvent(WindowEvent e)
	{
		//閉じる操作で破棄

		if(e.getID() == WindowEvent.WINDOW_CLOSING)
		{
			cancel();
		}
		// The default handling still runs after disposal, so listeners also see the closing event.
		super.processWindowEvent(e);
	}

	void cancel()
	{
		dispose();
	}

	void btnOK_actionPerformed(ActionEvent e)
	{
		dispose();
	}
}
