/*
 * Holds the one-element list with the root node from StartpackBulletinClsSearchBiz.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

public class StartpackBulletinClsSearchEventResult
	extends SepEventResult{
	/*フィールド*/
	public ArrayList aryFolderCd;

}
