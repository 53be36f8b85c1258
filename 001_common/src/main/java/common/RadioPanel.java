/*
 * Swing panel that shows a title label over a row of mutually exclusive radio buttons and keeps
 * the chosen value in the shared setup data under the panel's key. addItem builds buttons whose
 * labels are display names while a parallel list holds the stored values at the same index; update
 * selects the button matching the stored value, and a selection event writes the matching value
 * back.
 */
package common;

import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

/**
 * ラジオボタンで選択肢を選ぶコントロールパネル
 */
public class RadioPanel extends ControlPanel {
	JLabel lblTitle = new JLabel();
	ButtonGroup RadioGroup;
	Vector Radios;
	Vector Lists;
	ItemListener is;
  /**
   * コンストラクタ
   */
	public RadioPanel(JFrame fr, String str, SetupData info, String key) {
		super(fr, info, key);
		// Construction errors are printed and swallowed, so a partly built panel can still be
		// used.
		try {
			Radios = new Vector();
			Lists = new Vector();
			RadioGroup = new ButtonGroup();
			is = new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					Radio_itemStateChanged(e);
				}
			};
			jbInit();
			lblTitle.setText(str);
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	private void jbInit() throws Exception {
		//デザイン用
		this.setBounds(0, 0, 
			SetupData.Width, SetupData.RowHeight * 2);
		// Placeholder text only; the constructor replaces it with the real title right after
		// jbInit.
		lblTitle.setText("タイトルです");
		lblTitle.setBounds(new Rectangle(SetupData.RowOffset,
			0,
			SetupData.ClientWidth,
			SetupData.CtrlHeight));
		this.add(lblTitle, null);
	}
	/**
	 * RadioButton のリストをつくります。
	 * @param radios リストです。','で区切られます。
	 * @param disps 表示用の文字列です。','で区切られます。
	 */
	public void addItem(String radios, String disps) {
		radios = radios.trim();
		disps = disps.trim();
		// Each value gets a button labelled with the display name at the same position, or the
		// value itself when display names run out. All buttons share one ButtonGroup so only one
		// can be selected.
		StringTokenizer st = new StringTokenizer(radios, ",");
		StringTokenizer st2 = new StringTokenizer(disps, ",");
		while (st.hasMoreTokens()) {
			String radio = st.nextToken();
			String disp = radio;
			if (st2.hasMoreTokens()) {
				disp = st2.nextToken();
			}
			JRadioButton rb = new JRadioButton(disp);
			Radios.add(rb);
			Lists.add(radio);
			rb.addItemListener(is);
			this.add(rb, null);
			RadioGroup.add(rb);

		}
		InitPanel();
	}
	/**
	 * Panel の表示を設定情報に合わせます。
	 */
	public void update() {
		if (Lists.size() == 0) {
			return ;
		}
		// Uses the button whose value equals the stored one. If there is no stored value or no
		// match, the first button is selected and its value is stored, so the panel always ends
		// with a selection.
		String cont = getInfo();
		JRadioButton rb = null;
		if (cont != null) {
			for (int i = 0; i< Lists.size(); i++) {
				String value = (String)Lists.elementAt(i);
				if (cont.equals(value)) {
					rb = (JRadioButton) Radios.elementAt(i);
					break;
				}
			rb = null;
			}
		}
		if (rb == null) {
			rb = (JRadioButton) Radios.elementAt(0);
			setInfos((String)Lists.elementAt(0));
		}
		rb.setSelected(true);
	}
	/**
	 * パネルをデザインします。
	 */
	public void InitPanel() {
		if (Radios.size() == 0) {
			return;
		}
		// Width is split evenly across buttons in one row below the title. Example: 3 buttons give
		// 400/3 = 133 pixels each, at x = 15, 148, 281 and y = 40.
		int cwidth = SetupData.ClientWidth / Radios.size();
		for (int i = 0; i < Radios.size(); i++) {
			JRadioButton rd = (JRadioButton) Radios.elementAt(i);
			rd.setBounds(new Rectangle(SetupData.RowOffset
				+ cwidth * i, SetupData.RowHeight,
				cwidth, SetupData.CtrlHeight));
		}
	}
	/**
	 * RadioButton の選択動作をします。
	 */
	void Radio_itemStateChanged(ItemEvent e) {
		JRadioButton rb = (JRadioButton) e.getItem();
		// Only the selection event is handled; deselection events from the group are ignored, so
		// each change is stored once.
		if (rb.isSelected()) {
			for (int i = 0; i< Radios.size(); i++) {
				JRadioButton item = (JRadioButton)Radios.elementAt(i);
				if (rb.equals(item)) {
					setInfo((String)Lists.elementAt(i));
				}
			}
			return;
		}
	}
	/**
	 * 画面に表示すべき文字列を取得します。
	 */
	public String getDispInfo() {
		// Returns the label of the button whose value is stored, or "" when nothing is stored,
		// nothing matches or there are no buttons.
		JRadioButton rb = null;
		String cont = getInfo();
		if (Lists.size() == 0) {
			return "";
		}
		if (cont != null) {
			for (int i = 0; i< Lists.size(); i++) {
				String value = (String) Lists.elementAt(i);
				if (cont.equals(value)) {
					rb = (JRadioButton) Radios.elementAt(i);
					return rb.getText();
				}
	    	}
	    	return "";
		}
		return "";
	}
}
