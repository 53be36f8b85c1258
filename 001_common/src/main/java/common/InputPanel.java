/*
 * A Swing panel with a title label, a text field and a "...." button, which edits one setup value
 * through the inherited getInfo, setInfos and removeInfos. Typing stores the trimmed text, or
 * removes the value when the field is blank, and typing is ignored while the inherited isUpdate
 * flag is set. The button opens a modal directory dialog and stores the chosen path. update copies
 * the stored value into the field.
 */
package common;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class InputPanel extends ControlPanel
{
	JTextField edtText = new JTextField();
	JButton btnDir = new JButton();
	JLabel lblTitle = new JLabel();
	private DirTreeDialog dtd = null;

	public InputPanel( JFrame fr, String str, SetupData info, String key )
	{
		super( fr, info, key );
		try
		{
			jbInit();
			lblTitle.setText( str );
			// The dialog is modal, so show blocks until the user closes it.
			if( dtd==null ) dtd = new DirTreeDialog( frame, "Directories", true );
		}
		catch( Exception ex )
		{
			ex.printStackTrace();
		}
	}

	public InputPanel( JFrame fr, String str, SetupData info, String key, boolean isDir )
	{
		super( fr, info, key );
		try
		{
			jbInit();
			lblTitle.setText( str );
			// Passing false hides the directory button, leaving a plain text entry.
			btnDir.setVisible( isDir );
			if( dtd==null ) dtd = new DirTreeDialog( frame, "Directories", true );
		}
		catch( Exception ex )
		{
			ex.printStackTrace();
		}
	}

	private void jbInit() throws Exception
	{
		// The panel is two rows high. The label sits on row 0, and row RowHeight holds the field
		// and a square button of side CtrlHeight in the width the field leaves free.
		this.setBounds( 0, 0, SetupData.Width, SetupData.RowHeight*2 );
		lblTitle.setText( "jLabel1" );
		lblTitle.setBounds( new Rectangle(SetupData.RowOffset, 0, SetupData.ClientWidth, SetupData.CtrlHeight) );
		edtText.setText( "" );
		edtText.setBounds( new Rectangle(SetupData.RowOffset, SetupData.RowHeight, SetupData.ClientWidth-SetupData.CtrlHeight, SetupData.CtrlHeight) );
		edtText.getDocument().addDocumentListener( new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				updatedText();
			}
			public void removeUpdate(DocumentEvent e) {
				updatedText();
			}
			// Attribute-only changes do not alter the text, so they are ignored.
			public void changedUpdate(DocumentEvent e) {
			}
		});
		btnDir.setActionCommand( "actDir" );
		btnDir.setText( "...." );
		btnDir.setBounds( new Rectangle(SetupData.RowOffset+SetupData.ClientWidth-SetupData.CtrlHeight, SetupData.RowHeight, SetupData.CtrlHeight, SetupData.CtrlHeight) );
		btnDir.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnDir_actionPerformed(e);
			}
		});
		this.add( edtText, null );
		this.add( btnDir, null );
		this.add( lblTitle, null );
	}

	/** 画面にデータをセット */
	public void update()
	{
		String info = getInfo();
		if( info!=null )
		{
			edtText.setText( info );
		}
		else
		{
			edtText.setText( "" );
		}
	}

	/** ディレクトリ選択 */
	void btnDir_actionPerformed(ActionEvent e)
	{
		dtd.show();
		// isOK is read after show returns, and a cancelled dialog leaves the field and value
		// unchanged.
		if( dtd.isOK() )
		{
			String path = dtd.getDirectory();
			edtText.setText( path );
			// setText also fires the document listener, which stores the trimmed path through
			// updatedText unless isUpdate is set.
			setInfos( path );
		}
	}

	/** ユーザ変更の場合設定する。 */
	void updatedText()
	{
		if( isUpdate ) return;
		String str = edtText.getText().trim();
		// A blank or whitespace-only entry removes the setting instead of storing an empty string.
		if( str.equals("") )
		{
			removeInfos();
		}
		else
		{
			setInfos( str );
		}
	}

	public String getDispInfo()
	{
		// A missing value is shown as an empty string.
		String cont = getInfo();
		if( cont==null )
		{
			return new String("");
		}
		return cont;
	}
}
