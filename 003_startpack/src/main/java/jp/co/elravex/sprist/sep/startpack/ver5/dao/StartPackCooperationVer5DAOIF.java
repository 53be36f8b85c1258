package jp.co.elravex.sprist.sep.startpack.ver5.dao;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.startpack.ver5.comobject.IspdocmDocumentDAOObject;
import jp.co.elravex.sprist.sep.startpack.ver5.comobject.IspdocmFolderInclusionDAOObject;
import jp.co.elravex.sprist.sep.startpack.ver5.comobject.IspdocmWkfFlagDAOObject;
import jp.co.elravex.sprist.sep.startpack.ver5.comobject.IspntctBulletinInfoDAOObject;
import jp.co.elravex.sprist.sep.startpack.ver5.comobject.IsptFileDAOObject;

/**
 * 開発業務支援Pack（Ver5）定型連携用のDAOインターフェース
 */
public interface StartPackCooperationVer5DAOIF extends SepDAOIF{
	
	/**
	 * 文書フォルダのワークフロータイプのフラグ取得
	 * @param strFolderCd 文書フォルダーコード
	 * @return ワークフロータイプのフラグ
	 * @throws DataAccessException 
	 */
	public String selectDocmFolderWkfFlag( 
			String strFolderCd )
	throws DataAccessException;
	
	/**
	 * 文書発行
	 * @param daoDocmDocument 文書DaoObject
	 * @throws DataAccessException
	 */
	public void insertIspdocmDocument(
			IspdocmDocumentDAOObject daoDocmDocument )
	throws DataAccessException;

    /**
     * 添付ファイル発行
     * @param daoFile 添付ファイルDaoObject
     * @throws DataAccessException
     */
    public void insertIsptFile(
            IsptFileDAOObject daoFile )
    throws DataAccessException;
    
    /**
     * 文書側ワークフローフラグ
     * @param daoWkfFlag ワークフローフラグDaoObject
     * @throws DataAccessException
     */
    public void insertIspDocmWkfFlag(
            IspdocmWkfFlagDAOObject daoWkfFlag )
    throws DataAccessException;
    
	/**
	 * 記事発行
	 * @param _strArticleCd 記事コード
	 * @param _strArticleClsCd 記事区分コード
	 * @throws DataAccessException
	 */
	public void insertIsptArticle(
			String _strArticleCd,
			String _strArticleClsCd)
	throws DataAccessException;
	
	/**
	 * 文書フォルダ降順取得
	 * @param _strFolderCd 文書フォルダーコード
	 * @return 指定したフォルダを含む親フォルダーコードと階層（階層の降順）
	 * @throws DataAccessException 
	 */
	public IspdocmFolderInclusionDAOObject[] selectIspdocmFolderInclusion( 
			String _strFolderCd )
	throws DataAccessException;
	
	/**
	 * 掲示情報発行
	 * @param daoBulletinInfo 掲示情報DaoObject
	 * @throws DataAccessException
	 */
	public void insertIspntctBulletinInfo(
			IspntctBulletinInfoDAOObject daoBulletinInfo )
	throws DataAccessException;
	
	/**
	 * 電子掲示板区分Bean取得
	 * @return 電子掲示板区分の配列
	 * @throws DataAccessException
	 */
	public StartPackClsDAOObject[] selectIspntcmBulletinCls()
	throws DataAccessException;
	
	/**
	 * 文書フォルダBean取得
	 * @param _strUserCD フォルダを登録したユーザーコード
	 * @return 文書フォルダの配列
	 * @throws DataAccessException
	 */
	public StartPackClsDAOObject[] selectIspdocmFolder(String _strUserCD)
	throws DataAccessException;
	
	/**
	 * 文書フォルダBean名称取得
	 * @param strFolderCd
	 * @return 文書フォルダ名の入った StartPackClsDAOObject返却
	 * @throws DataAccessException
	 */
	public StartPackClsDAOObject[] selectIspdocmFolderName(String strFolderCd)
	throws DataAccessException;
	
	/**
	 * 電子掲示板区分Bean名称取得
	 * @param strBulletinClsCd
	 * @return 電子掲示板区分名の入った StartPackClsDAOObject返却
	 * @throws DataAccessException
	 */
	public StartPackClsDAOObject[] selectIspntcmBulletinClsName(String strBulletinClsCd)
	throws DataAccessException;

	/**
	 * 文書フォルダー使用チェック
	 * @param strFolderCd 検索する文書フォルダーコード
	 * @return 検索したフォルダが存在しているかのフラグ(true:存在 false:未存在)
	 * @throws DataAccessException 
	 */
	public boolean selectIspdocmFolderExist( 
			String strFolderCd )
	throws DataAccessException;
	
	/**
	 *  電子掲示板区分使用チェック
	 * @param strBulletinClsCd 検索する電子掲示板区分コード
	 * @return 検索した区分が存在しているかのフラグ(true:存在 false:未存在)
	 * @throws DataAccessException 
	 */
	public boolean selectIspntcmBulletinClsExist( 
			String strBulletinClsCd )
		throws DataAccessException;
	

}
