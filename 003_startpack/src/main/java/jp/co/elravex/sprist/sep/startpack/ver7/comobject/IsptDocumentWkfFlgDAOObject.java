package jp.co.elravex.sprist.sep.startpack.ver7.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 文書wkfフラグテーブルDAOオブジェクトクラス
 *
 */
public class IsptDocumentWkfFlgDAOObject extends SepDAOObject {
	/**文書記号 */
	public String strDOCUMENT_CD;
	/**操作種別 */
	public String strOPERATE_TYPE;
	/**パラメータ記号 */
	public String strPARAMETER_CD;
	/**フラグ */
	public String strFLAG;
	/**記録ユーザ記号 */
	public String strRECORD_USER_CD;
	/**記録日時 */
	public String strRECORD_DATE;
}
