package jp.co.elravex.sprist.sep.system.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepPresentRequestDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepPresentRequestDefDAOObject;

/**
 * 保存期間を過ぎたデータの削除DAOインターフェース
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
     * @param _strInputFormCd  入力様式コード
     * @param _strVersionCd   入力様式バージョンコード
     * @return 入力様式表種別情報
     * @throws ScmSystemException システム例外
     */
    public SepInputFormSetupDAOObject[] selectExInputFormSetup(String _strInputFormCd, String _strVersionCd)throws ScmSystemException;

    /**
     * 簡単操作の申請データの基本情報を取得する
     *
     * @param _strInputFormCd  入力様式コード
     * @param _strVersionCd   入力様式バージョンコード
     * @param _strTargetDate   基準日時（これより前に更新された申請が対象）
     * @return 申請データの基本情報
     * @throws ScmSystemException システム例外
     */
    public SepEntryBasicDataDAOObject[] selectExEntryBasicData(String _strInputFormCd, String _strVersionCd, String _strTargetDate)throws ScmSystemException;

    /**
     * 簡単操作の申請データの基本情報を削除する
     *
     * @param _strPttnNo   削除する基本情報を含む申請書番号
     * @return true：削除成功、false：データなし　削除失敗
     * @throws ScmSystemException システム例外
     */
    public boolean deleteExEntryBasicData(String _strPttnNo)throws ScmSystemException;

    /**
     * 簡単操作の申請データの基本採番情報を削除する
     *
     * @param _strPttnNo   削除する簡単操作申請データの基本採番情報を含む申請書番号
     * @return true：削除成功、false：データなし　削除失敗
     * @throws ScmSystemException システム例外
     */
    public boolean deleteExEntryBasicAutoNo(String _strPttnNo)throws ScmSystemException;

    /**
     * 簡単操作の申請データの基本承認情報を削除する
     *
     * @param _strPttnNo  削除する簡単操作基本承認情報を含む申請書番号
     * @return true：削除成功、false：データなし　削除失敗
     * @throws ScmSystemException システム例外
     */
    public boolean deleteExEntryBasicApproval(String _strPttnNo)throws ScmSystemException;

    /**
     * 簡単操作の登録情報を物理削除する
     *
     * @param _strPttnNo  削除する簡単操作の登録情報を含む申請書番号
     * @return true：削除成功、false：データなし　削除失敗
     * @throws ScmSystemException システム例外
     */
    public boolean deleteExSepEntryData(String _strPttnNo)throws ScmSystemException;

    /**
     * ユーザ情報の削除
     *
     * @param _strTblName  削除対象の入力テーブル名
     * @param _strPttnNo 申請書番号
     * @return true：削除成功、false：データなし　削除失敗
     * @throws ScmSystemException システム例外
     */
    public boolean deleteUserTblData(String _strTblName, String _strPttnNo)throws ScmSystemException;

    /**
     * ユーザ別の管理様式表の識別管理番号、システムコード、パッケージコード等を管理する作業用テーブルの削除
     *
     * @param _strTableName  作業用テーブル名
     * @param _strTargetDate 基準日時（これより前に更新された行を削除）
     * @return true：削除成功、false：データなし　削除失敗
     * @throws ScmSystemException システム例外
     */
    public boolean deleteWorkTable(String _strTableName, String _strTargetDate)throws ScmSystemException;

    /**
     * バッチログテーブルの削除
     *
     * @param _strTargetDate  基準日時（最新の行がこれより前のバッチログを削除）
     * @return true：削除成功、false：データなし　削除失敗
     * @throws ScmSystemException システム例外
     */
    public boolean deleteSepBatchLog(String _strTargetDate)throws ScmSystemException;

    //----------ここから贈呈管理データとてーぶる初期化共通
    /**
     * 贈呈システム申請基本Dao情報取得
     *
     * @param _strTargetDate 基準日時（これより前に更新された削除済みのものが対象）
     * @return 贈呈システム申請基本Dao情報取得
     * @throws ScmSystemException システム例外
     */
    public SepPresentRequestDAOObject[] selectPresentRequest(String _strTargetDate)throws ScmSystemException;

    /**
     * 贈呈システム候補者リスト情報の削除
     *
     * @param _strPresentRequestCd 申請ID
     * @return true：削除成功、false：データなし　削除失敗
     * @throws ScmSystemException システム例外
     */
    public boolean deleteLPresentRequest(String _strPresentRequestCd)throws ScmSystemException;

    /**
     * 贈呈システム候補者候補リスト情報の削除
     *
     * @param _strPresentRequestCd 申請ID
     * @return true：削除成功、false：データなし　削除失敗
     * @throws ScmSystemException システム例外
     */
    public boolean deleteLPresentRequestSelect(String _strPresentRequestCd)throws ScmSystemException;

    /**
     * 贈呈システム申請基本情報の削除
     *
     * @param _strPresentRequestCd 申請ID
     * @return true：削除成功、false：データなし　削除失敗
     * @throws ScmSystemException システム例外
     */
    public boolean deletePresentRequest(String _strPresentRequestCd)throws ScmSystemException;

    /**
     * 贈呈システムメンテ内容登録表情報の削除
     *
     * @param _strPresentRequestCd 申請ID
     * @return true：削除成功、false：データなし　削除失敗
     * @throws ScmSystemException システム例外
     */
    public boolean deletePresentRequestMainte(String _strPresentRequestCd)throws ScmSystemException;

    /**
     * 贈呈システム申請ステータス情報の削除
     *
     * @param _strPresentRequestCd 申請ID
     * @return true：削除成功、false：データなし　削除失敗
     * @throws ScmSystemException システム例外
     */
    public boolean deletePresentRequestStatus(String _strPresentRequestCd)throws ScmSystemException;

    /**
     * 贈呈システム対象者選出実行情報の削除
     *
     * @param _strPresentRequestCd 申請ID
     * @return true：削除成功、false：データなし　削除失敗
     * @throws ScmSystemException システム例外
     */
    public boolean deletePresentRequestTarget(String _strPresentRequestCd)throws ScmSystemException;

    /**
     * 贈呈システム申請基本DEf情報取得
     *
     * @param _strTargetDate 基準日時（これより前に更新された削除済みのものが対象）
     * @return 贈呈システム申請基本Def情報取得
     * @throws ScmSystemException システム例外
     */
    public SepPresentRequestDefDAOObject[] selectPresentRequestDef(String _strTargetDate)throws ScmSystemException;

    /**
     * 贈呈システム候補者リストDef情報の削除
     *
     * @param _strPresentRequestDefCd 申請定義ID
     * @return true：削除成功、false：データなし　削除失敗
     * @throws ScmSystemException システム例外
     */
    public boolean deleteLPresentRequestDef(String _strPresentRequestDefCd)throws ScmSystemException;

    /**
     * 贈呈システム候補者候補リストDef情報の削除
     *
     * @param _strPresentRequestDefCd 申請定義ID
     * @return true：削除成功、false：データなし　削除失敗
     * @throws ScmSystemException システム例外
     */
    public boolean deleteLPresentRequestSelectDef(String _strPresentRequestDefCd)throws ScmSystemException;

    /**
     * 贈呈システム申請基本Def情報の削除
     *
     * @param _strPresentRequestDefCd 申請定義ID
     * @return true：削除成功、false：データなし　削除失敗
     * @throws ScmSystemException システム例外
     */
    public boolean deletePresentRequestDef(String _strPresentRequestDefCd)throws ScmSystemException;

    /**
     * 贈呈システムメンテ内容登録表情報Def情報の削除
     *
     * @param _strPresentRequestDefCd 申請定義ID
     * @return true：削除成功、false：データなし　削除失敗
     * @throws ScmSystemException システム例外
     */
    public boolean deletePresentRequestMainteDef(String _strPresentRequestDefCd)throws ScmSystemException;

    /**
     * 贈呈システム対象者選出実行Def情報の削除
     *
     * @param _strPresentRequestDefCd 申請定義ID
     * @return true：削除成功、false：データなし　削除失敗
     * @throws ScmSystemException システム例外
     */
    public boolean deletePresentRequestTargetDef(String _strPresentRequestDefCd)throws ScmSystemException;
}
