/*
 * Swing panel that lists the current setup settings as read-only text: jbInit places a scrolling
 * text area above a 30-pixel label using absolute bounds, and update() refills the text from
 * SetupData's keys and controls.
 */
package common;

import java.awt.Rectangle;
import java.util.MissingResourceException;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * 設定内容をテキストで一覧表示するパネル。
 */

public class TextPanel extends ControlPanel{

    JTextArea txtList;
    JScrollPane TextScroller=null;
    JLabel prog=new JLabel();;

	public TextPanel(JFrame fr,SetupData info){
		super(fr,info);

		try {
            // Layout errors are printed and not rethrown, so the panel is still constructed.
            jbInit();
			}
			catch(Exception ex) {
              ex.printStackTrace();
			}
	}

	private void jbInit()
		throws Exception{

		int phi=SetupData.Height,pwi=SetupData.Width;

        // With a null layout every child is placed by explicit bounds; the text area gets the
        // panel height minus the 30-pixel label strip.
        setBounds(0,0,pwi,phi-15);
        setLayout(null);


        txtList = new JTextArea();
        TextScroller=new JScrollPane(txtList);

        TextScroller.setBounds(0,0,pwi,phi-15-30);
        TextScroller.setBorder(BorderFactory.createLoweredBevelBorder());
        txtList.setEditable(false);


        prog.setBounds(new Rectangle(0,phi-15-30,pwi,30));

        add(TextScroller,null);
        add(prog,null);

    }

    /**
     * 状態をtxtListに表示する
     */
    public void update(){

    	String sep;

    	sep=System.getProperty("line.separator");

      Vector keys=Info.getKeys();

      //コントロール内容のクリア
      txtList.setText("");

      for(int i=0;i<keys.size();i++){
    	  String key=(String)keys.elementAt(i);
    	  Info.getInfo(key);
    	  ControlPanel cp = Info.getControl(key);
    	  // Keys with no registered control, or whose control is not needed, are left out.
    	  if(cp!=null && cp.isNeed()){
    		  String disp;
    		  try{
    		      disp= Info.rb.getString("disp."+key);
    		  }catch(MissingResourceException ee){
    		      disp=key;
    		  }
    		  String line = "[ "+disp+" ]"+sep;
    		  txtList.append(line);

    		  line = cp.getDispInfo() + sep;
    		  txtList.append(line);
    	  }
      }
      // Puts the caret back at the start so the refilled list is shown from the top.
      txtList.setCaretPosition(0);
    }

	/**
	 * <p>表示する文字列の内容を返す。改行を含んで正常に表示される変数が渡される。</p>
	 * @return 表示文字列
	 */
	public String getDispInfo(){

		String cont=getInfo();
		if(cont == null){
			// A null value becomes an empty string so that callers can concatenate it.
			return new String("");
		}

		return cont;

	}

}
