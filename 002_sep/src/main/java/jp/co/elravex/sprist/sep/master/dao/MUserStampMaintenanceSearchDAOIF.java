package jp.co.elravex.sprist.sep.master.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;

/**
 * スタンプマスタメンテナンス(一覧)のインターフェース
*/
public interface MUserStampMaintenanceSearchDAOIF extends SepDAOIF {

	/**
	 * 検索結果の件数を取得する
	 * @param strAppDate 適用日
	 * @param strUserCd ユーザーコード
	 * @param strUserName ユーザー名称
	 * @param strCompanyCd 会社コード
	 * @param strDepartmentCd 部署コード
	 * @param strStampGroupCd スタンプグループコード
	 * @return 検索結果の件数
	 * @exception ScmSystemException 異常の場合スローします。
	 */
	public long selectMUserDataCount(String strAppDate, String strUserCd, String strUserName, String strCompanyCd, String strDepartmentCd, String strStampGroupCd) throws ScmSystemException;

	/**
	 * 一覧に表示するデータを取得する。
	 * @param strAppDate 適用日
	 * @param strUserCd ユーザーコード
	 * @param strUserName ユーザー名称
	 * @param strCompanyCd 会社コード
	 * @param strDepartmentCd 部署コード
	 * @param strStampGroupCd スタンプグループコード
	 * @param objPageCom ページングコンポーネント
	 * @return スタンプメンテナンス検索結果を入れている配列
	 * @exception ScmSystemException 異常の場合スローします。
	 */
	public MUserStampMaintenanceSearchDAOObject[] selectMUserDataSearch(String strAppDate, String strUserCd, String strUserName, String strCompanyCd, String strDepartmentCd, String strStampGroupCd, PageCom objPageCom) throws ScmSystemException;

}
