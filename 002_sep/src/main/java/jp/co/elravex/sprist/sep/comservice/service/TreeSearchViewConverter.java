/*
 * Renders a list of Hashtable nodes as tree text for a search page. convertHashArray calls
 * makeTreeArrayString from depth 1, which walks child lists recursively and asks makeClickScript
 * for each node's selectNode call. The converter then stores the text, with the receiving event
 * name, title key and leaf icon flag, as the "TreeSearch" session output value. The key names for
 * label, click values, children and selectability come from the caller, so one converter serves
 * every tree search.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import java.util.ArrayList;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.base.web.util.HTMLEncoder;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.view.TreeSearchViewObject;

public class TreeSearchViewConverter extends SepViewConverter
{
	public TreeSearchViewConverter(SepServiceController controller)
	{
		super(controller);
	}

	/**
	 * strClickKey is a comma-separated list of hash keys whose values become the selectNode
	 * arguments in order; a null strSelectEnabledKey makes every node selectable.
	 */
	public void convertHashArray(HttpServletRequest request,
								  ArrayList aryFolder,
								  String strTreeKey,
								  String strClickKey,
								  String strChildKey,
								  String strSelectEnabledKey,
								  boolean blnForceSelectEnabled,
								  boolean blnLeefIconFlg,
								  String strReceiveEventName,
								  String strTitleKey) throws SystemException, ApplicationException
	{
		TreeSearchViewObject viewObj = null;

		try
		{
			startConvert();

			viewObj = new TreeSearchViewObject();

			// Depth starts at 1, so the first-level nodes fall under the top-level rule in
			// makeClickScript.
			viewObj.strTree = makeTreeArrayString(aryFolder,
												  strTreeKey,
												  strClickKey,
												  strChildKey,
												  strSelectEnabledKey,
												  blnForceSelectEnabled,
												  1);

			viewObj.strReceiveEventName = strReceiveEventName;
			viewObj.strTitleKey = strTitleKey;
			viewObj.blnLeefIconFlg = blnLeefIconFlg;

			this.getScmSession().setSessionOutputValue("TreeSearch", viewObj);
		}
		catch (Exception e)
		{
			throwScmSystemException(e);
		}
		finally
		{
			endConvert();
		}
	}

	/**
	 * Each node becomes ["label","click script",children], with siblings joined by commas and no
	 * enclosing brackets at the top level; a node A with child B and a node C give
	 * ["A","…",["B","…",]],["C","…",], and a childless node keeps its trailing comma.
	 */
	protected String makeTreeArrayString( ArrayList aryFolder ,String strTreeKey ,String strClickKey ,String strChildKey , String strSelectEnabledKey , boolean blnForceSelectEnabled , int intNodeCnt )
	{
		Hashtable hashFolder = null;
		StringBuffer strFolderNameScript = null;
		String strName = null;

		strFolderNameScript = new StringBuffer();

		for(int i = 0; i < aryFolder.size(); i++ )
		{
			// A comma goes before every node except the first of this list.
			if (strFolderNameScript.length() > 0)
			{
				strFolderNameScript.append(",");
			}

			strFolderNameScript.append("[");

			hashFolder = (Hashtable)aryFolder.get(i);

			// After HTML encoding, getString escapes backslashes and double quotes, and a single
			// quote becomes \' here, so a label O'Neil is written as O\'Neil.
			strName = getString(HTMLEncoder.encodeValue((String)hashFolder.get(strTreeKey))).replaceAll("\\'", "\\\\'");

			strFolderNameScript.append("\"" + strName + "\"");

			strFolderNameScript.append(",");

			// When DataUtil.isNull reports the key as unset, every node is treated as selectable.
			if ( DataUtil.isNull( strSelectEnabledKey ) )
			{
				strFolderNameScript.append("\"" + makeClickScript( hashFolder , strClickKey , blnForceSelectEnabled , intNodeCnt , true ) + "\"");
			}
			else
			{
				// With a key given, every node needs a Boolean under it, including top-level ones;
				// a missing entry throws NullPointerException, which convertHashArray reports
				// through throwScmSystemException.
				strFolderNameScript.append("\"" + makeClickScript( hashFolder , strClickKey , blnForceSelectEnabled , intNodeCnt , ((Boolean)hashFolder.get(strSelectEnabledKey)).booleanValue() ) + "\"");
			}

			strFolderNameScript.append(",");

			// Only non-null child lists recurse, with the depth raised by one; the recursive text
			// is placed directly inside this node's brackets.
			if( hashFolder.containsKey( strChildKey ) && hashFolder.get(strChildKey) != null )
			{
				strFolderNameScript.append( makeTreeArrayString( (ArrayList)hashFolder.get(strChildKey) , strTreeKey , strClickKey , strChildKey , strSelectEnabledKey , blnForceSelectEnabled , (intNodeCnt + 1) ) );
			}

			strFolderNameScript.append("]");

		}

		return strFolderNameScript.toString();
	}

	/**
	 * Returns javascript:selectNode(...) with one argument per click key. The arguments are empty
	 * quotes for top-level nodes when selection is not forced, and also for nodes that are not
	 * selectable; otherwise they are the escaped hash values.
	 */
	protected String makeClickScript( Hashtable hashFolder , String strClickKey , boolean blnForceSelectEnabled , int intNodeCnt , boolean blnSelectEnabled )
	{
		ArrayList aryData = null;
		StringBuffer sbClickScript = null;

		// For "cd,fullname" this yields two keys, so every branch emits two arguments, such as
		// selectNode('','').
		aryData = DataUtil.separateString(strClickKey, ",");

		sbClickScript = new StringBuffer();

		// Top-level nodes pass empty values unless selection is forced
		if( blnForceSelectEnabled == false && intNodeCnt <= 1 )
		{
			sbClickScript.append("javascript:selectNode(");
			for( int j = 0 ; j < aryData.size() ; j++ )
			{
				if( j > 0 )
				{
					sbClickScript.append(",");
				}
				sbClickScript.append("''");
			}
			sbClickScript.append( ");" );
		}
		else if( blnSelectEnabled )
		{
			sbClickScript.append("javascript:selectNode(");
			for( int j = 0 ; j < aryData.size() ; j++ )
			{
				if( j > 0 )
				{
					sbClickScript.append(",");
				}
				// A single quote here becomes \\' rather than \', because the call sits inside a
				// double-quoted literal and each argument inside single quotes, so it needs one
				// more escape level than the label.
				sbClickScript.append( "'" + getStringValue( HTMLEncoder.encodeValue( (String)hashFolder.get( aryData.get( j ) ) ) ).replaceAll( "\\'", "\\\\\\\\'" ) + "'" );
			}
			sbClickScript.append( ");" );
		}
		else
		{
			sbClickScript.append("javascript:selectNode(");
			for( int j = 0 ; j < aryData.size() ; j++ )
			{
				if( j > 0 )
				{
					sbClickScript.append(",");
				}
				sbClickScript.append("''");
			}
			sbClickScript.append(");");
		}

		return sbClickScript.toString();

	}

	// Escapes backslashes and double quotes once, for a JavaScript string literal
	protected String getString(Object target)
	{
		// For example, a"b becomes a\"b and a\b becomes a\\b.
		return ((String)target).replaceAll("\\\\", "\\\\\\\\").replaceAll("\\\"", "\\\\\\\"");
	}

	// Escapes backslashes and double quotes twice, for a literal nested inside another literal
	protected String getStringValue(Object target)
	{
		// For example, a\b becomes a\\\\b and a"b becomes a\\\"b.
		return ((String)target).replaceAll("\\\\", "\\\\\\\\\\\\\\\\").replaceAll("\\\"", "\\\\\\\\\\\\\"");
	}

}
