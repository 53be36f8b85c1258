package jp.co.elravex.sprist.sep.comservice.dao;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;

/**
 * <P>
 * System Name :SPRIST<BR>
 * Sub System Name :共通<BR>
 * Program ID:DataCheckComDAOIF <BR>
 * <BR>
 * Program Name :データチェック共通DAO <BR>
 * <BR>
 */
public interface DataCheckComDAOIF extends SepDAOIF {
	/**
	 * １件データを取得するSELECT文を実行する。
	 * <BR>
	 * @param strUserCd 			ユーザコード
	 * @param strCurrentDate		基準日
	 * @return ユーザコード
	 * @throws DataAccessException
	 */
	public String selectUserCd(String strUserCd, String strCurrentDate) throws DataAccessException;

	/**
	 * １件データを取得するSELECT文を実行する。
	 * <BR>
	 * @param strCategoryCd 		カテゴリコード
	 * @param strCategoryName		カテゴリ名称
	 * @param strCategoryDiv		カテゴリ区分
	 * @return カテゴリコード
	 * @throws DataAccessException
	 */
	public String selectCategoryCd(String strCategoryCd, String strCategoryName, String strCategoryDiv) throws DataAccessException;

	/**
	 * 組織の存在チェックを行う。
	 * <BR>
	 * @param strOrgnCd 			組織コード
	 * @param strCompCd 			会社コード
	 * @param strCurrentDate		基準日
	 * @return 組織コード（存在しない場合はnull）
	 * @throws DataAccessException
	 */
	public String selectOrgnCd(String strOrgnCd, String strCompCd, String strCurrentDate) throws DataAccessException;

	/**
	 * ロールIDチェックを行う。
	 * <BR>
	 * @param strRoleId 	ロールID
	 * @param strLocaleId  	ロケールID
	 * @return ロールID（存在しない場合はnull）
	 * @throws DataAccessException
	 */
	public String selectRoleId(String strRoleId, String strLocaleId) throws DataAccessException;

	/**
	 * １件データを取得するSELECT文を実行する。
	 * <BR>
	 * @param strPublicGroupSetCd 	公開グループセットコード
	 * @param strPublicGroupCd		公開グループコード
	 * @param strLocaleId 			ロケールID
	 * @param strCurrentDate		基準日
	 * @return 公開グループコード
	 * @throws DataAccessException
	 */
	public String selectPublicGroupCd(String strPublicGroupSetCd, String strPublicGroupCd, String strLocaleId, String strCurrentDate) throws DataAccessException;
}
