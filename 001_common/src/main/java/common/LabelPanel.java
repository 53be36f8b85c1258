/*
 * Shows a single title label inside a ControlPanel row half the normal row height; its display
 * value is the panel's current info, or "" when none is set.
 */
package common;

import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * ラベルタイトル利用のテキスト表示
 */
public class LabelPanel extends ControlPanel
{
	JLabel lblTitle = new JLabel();
	private Calculater	Calc     = new Calculater();

	public LabelPanel(JFrame frame, String title, SetupData info)
	{
		super(frame,info);
		try
		{
			jbInit();
			// jbInit runs first, so this title replaces the text jbInit gives the label.
			lblTitle.setText(title);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	private void jbInit() throws Exception
	{
		setBounds(0,0,SetupData.Width,SetupData.RowHeight/2);

		//タイトルラベル
		lblTitle.setText("jLabel1");
		lblTitle.setBounds(new Rectangle(SetupData.RowOffset, 0, SetupData.ClientWidth, SetupData.CtrlHeight/2));
		add(lblTitle, null);
	}

	public void update(){}

	/**
	 * 他の項目で共通して使われる、画面表示データ値を取得する。
	 * @return 表示データ値、無い場合は空文字
	 * @see common.ControlPanel#getDispInfo()
	 */
	public String getDispInfo()
	{
		// Returns "" rather than null, so callers can use the result directly.
		String cont = getInfo();
		if(cont == null) return new String("");
		return cont;
	}
}
