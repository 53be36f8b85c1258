package jp.co.elravex.sprist.sep.system.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepPresentRequestDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepPresentRequestDefDAOObject;

/**
 * workpgm 現場作業削除DAOインターフェース
 *
 */
public interface DataDeleteDAOIF extends SepDAOIF{

    /**
     * 簡単操作のカテゴリを取得する
     *
     * @return カテゴリ情報
     * @throws ScmSystemException システム例外
     */
    public SepMInputFormDAOObject[] selectExMInputForm() throws ScmSystemException;

    /**
     * 簡単操作の入力様式表種別情報を取得する
     *
     * @param strSystemCd  変更する入力様式表を含む簡単操作のシステムコード
     * @param strInputNo   変更する簡単操作の入力様式表番号
     * @return 入力様式表種別情報
     * @throws ScmSystemException システム例外
     */
    public SepInputFormSetupDAOObject[] selectExInputFormSetup(String strSystemCd, String strInputNo)throws ScmSystemException;

    /**
     * 簡単操作の申請データの基本情報を取得する
     *
     * @param strSystemCd  システムコード
     * @param strInputNo   申請書情報
     * @param strEntryNo   申請書番号
     * @return 申請データの基本情報
     * @throws ScmSystemException システム例外
     */
    public SepEntryBasicDataDAOObject[] selectExEntryBasicData(String strSystemCd, String strInputNo, String strEntryNo)throws ScmSystemException;

    /**
     * 簡単操作の申請データの基本情報を削除する
     *
     * @param strEntryNo   削除する基本情報を含む申請書番号
     * @return true：削除成功、false：データなし　削除失敗
     * @throws ScmSystemException システム例外
     */
    public boolean deleteExEntryBasicData(String strEntryNo)throws ScmSystemException;

    /**
     * 簡単操作の申請データの基本採番情報を削除する
     *
     * @param strEntryNo   削除する簡単操作申請データの基本採番情報を含む申請書番号
     * @return true：削除成功、false：データなし　削除失敗
     * @throws ScmSystemException システム例外
     */
    public boolean deleteExEntryBasicAutoNo(String strEntryNo)throws ScmSystemException;

    /**
     * 簡単操作の申請データの基本承認情報を削除する
     *
     * @param strEntryNo  削除する簡単操作基本承認情報を含む申請書番号
     * @return true：削除成功、false：データなし　削除失敗
     * @throws ScmSystemException システム例外
     */
    public boolean deleteExEntryBasicApproval(String strEntryNo)throws ScmSystemException;

    /**
     * 簡単操作の登録情報を物理削除する
     *
     * @param strEntryNo  削除する簡単操作の登録情報を含む申請書番号
     * @return true：削除成功、false：データなし　削除失敗
     * @throws ScmSystemException システム例外
     */
    public boolean deleteExSepEntryData(String strEntryNo)throws ScmSystemException;

    /**
     * ユーザ情報の削除
     *
     * @param strEntryNo  削除するユーザ情報を含む申請書番号
     * @param strUserId ユーザID
     * @return true：削除成功、false：データなし　削除失敗
     * @throws ScmSystemException システム例外
     */
    public boolean deleteUserTblData(String strEntryNo, String strUserId)throws ScmSystemException;

    /**
     * ユーザ別の管理様式表の識別管理番号、システムコード、パッケージコード等を管理する作業用テーブルの削除
     *
     * @param strEntryNo  削除する作業用テーブルを含む申請書番号
     * @param strUserId ユーザID
     * @return true：削除成功、false：データなし　削除失敗
     * @throws ScmSystemException システム例外
     */
    public boolean deleteWorkTable(String strEntryNo, String strUserId)throws ScmSystemException;

    /**
     * バッチログテーブルの削除
     *
     * @param strBatchLogNo  削除するログNo
     * @return true：削除成功、false：データなし　削除失敗
     * @throws ScmSystemException システム例外
     */
    public boolean deleteSepBatchLog(String strBatchLogNo)throws ScmSystemException;

    //----------ここから贈呈管理データとてーぶる初期化共通
    /**
     * 贈呈システム申請基本Dao情報取得
     *
     * @param strEntryNo 申請書番号
     * @return 贈呈システム申請基本Dao情報取得
     * @throws ScmSystemException システム例外
     */
    public SepPresentRequestDAOObject[] selectPresentRequest(String strEntryNo)throws ScmSystemException;

    /**
     * 贈呈システム候補者リスト情報の削除
     *
     * @param strRequestNo 申請ID
     * @return true：削除成功、false：データなし　削除失敗
     * @throws ScmSystemException システム例外
     */
    public boolean deleteLPresentRequest(String strRequestNo)throws ScmSystemException;

    /**
     * 贈呈システム候補者候補リスト情報の削除
     *
     * @param strRequestNo 申請ID
     * @return true：削除成功、false：データなし　削除失敗
     * @throws ScmSystemException システム例外
     */
    public boolean deleteLPresentRequestSelect(String strRequestNo)throws ScmSystemException;

    /**
     * 贈呈システム申請基本情報の削除
     *
     * @param strRequestNo 申請ID
     * @return true：削除成功、false：データなし　削除失敗
     * @throws ScmSystemException システム例外
     */
    public boolean deletePresentRequest(String strRequestNo)throws ScmSystemException;

    /**
     * 贈呈システムメンテ内容登録表情報の削除
     *
     * @param strRequestNo 申請ID
     * @return true：削除成功、false：データなし　削除失敗
     * @throws ScmSystemException システム例外
     */
    public boolean deletePresentRequestMainte(String strRequestNo)throws ScmSystemException;

    /**
     * 贈呈システム申請ステータス情報の削除
     *
     * @param strRequestNo 申請ID
     * @return true：削除成功、false：データなし　削除失敗
     * @throws ScmSystemException システム例外
     */
    public boolean deletePresentRequestStatus(String strRequestNo)throws ScmSystemException;

    /**
     * 贈呈システム対象者選出実行情報の削除
     *
     * @param strRequestNo 申請ID
     * @return true：削除成功、false：データなし　削除失敗
     * @throws ScmSystemException システム例外
     */
    public boolean deletePresentRequestTarget(String strRequestNo)throws ScmSystemException;

    /**
     * 贈呈システム申請基本DEf情報取得
     *
     * @param strEntryNo 申請書番号
     * @return 贈呈システム申請基本Def情報取得
     * @throws ScmSystemException システム例外
     */
    public SepPresentRequestDefDAOObject[] selectPresentRequestDef(String strEntryNo)throws ScmSystemException;

    /**
     * 贈呈システム候補者リストDef情報の削除
     *
     * @param strRequestNo 申請ID
     * @return true：削除成功、false：データなし　削除失敗
     * @throws ScmSystemException システム例外
     */
    public boolean deleteLPresentRequestDef(String strRequestNo)throws ScmSystemException;

    /**
     * 贈呈システム候補者候補リストDef情報の削除
     *
     * @param strRequestNo 申請ID
     * @return true：削除成功、false：データなし　削除失敗
     * @throws ScmSystemException システム例外
     */
    public boolean deleteLPresentRequestSelectDef(String strRequestNo)throws ScmSystemException;

    /**
     * 贈呈システム申請基本Def情報の削除
     *
     * @param strRequestNo 申請ID
     * @return true：削除成功、false：データなし　削除失敗
     * @throws ScmSystemException システム例外
     */
    public boolean deletePresentRequestDef(String strRequestNo)throws ScmSystemException;

    /**
     * 贈呈システムメンテ内容登録表情報Def情報の削除
     *
     * @param strRequestNo 申請ID
     * @return true：削除成功、false：データなし　削除失敗
     * @throws ScmSystemException システム例外
     */
    public boolean deletePresentRequestMainteDef(String strRequestNo)throws ScmSystemException;

    /**
     * 贈呈システム対象者選出実行Def情報の削除
     *
     * @param strRequestNo 申請ID
     * @return true：削除成功、false：データなし　削除失敗
     * @throws ScmSystemException システム例外
     */
    public boolean deletePresentRequestTargetDef(String strRequestNo)throws ScmSystemException;
}
