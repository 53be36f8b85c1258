package jp.co.elravex.sprist.sep.master.dao;

import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormApprovalDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessCdDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessIncDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessSetupDAOObject;

/**
 * DAO contract for the form-maintenance work tables. The insert and delete methods are keyed by
 * form code, version code and process code; the process-version and approval codes narrow some of
 * them. Several overloads share a name but take different keys, so check the parameter list before
 * choosing one.
 */
public interface MInputFormMaintenanceWorkTableDAOIF extends SepDAOIF {

    // #メソッド{開催設定及びフォーム情報作成実行時の一次クリア処理}
    // #機能説明{入力された様式に紐付く、全ワークテーブルの物理削除を行う}
    // #変数{様式CD,String,in,変数説明=画面で入力された様式CD}
    void deleteAllWorkTable(String inputFormCd) throws ScmSystemException;

    // #メソッド{開催設定実行完了処理}
    // #機能説明{入力された様式バージョンに紐付く、ワークテーブルの物理削除を行う}
    // #変数{様式CD,String,in,変数説明=画面で入力された様式CD}
    // #変数{様式バージョンCD,String,in,変数説明=画面で入力された様式バージョンCD}
    void deleteWorkTable(String inputFormCd, String inputFormVersionCd)
            throws ScmSystemException;

    // #メソッド{様式工程マスタワークテーブル及び権限情報ワークテーブルのインサート}
    // #機能説明{様式工程マスタを元にコピーを行う}
    // #変数{様式CD,String,in,変数説明=画面で入力された様式CD}
    // #変数{様式バージョンCD,String,in,変数説明=画面で入力された様式バージョンCD}
    // #変数{工程CD,String,in,変数説明=画面で入力された工程CD}
    // #変数{工程版数,String,in,変数説明=画面で入力された工程版数}
    // #変数{更新ユーザID,String,in,変数説明=更新ユーザID}
    void insertWInputFormProcess(
            String inputFormCd, String inputFormVersionCd,
            String processCd, String processIncNo, String updateUserId)
                    throws ScmSystemException;

    // #メソッド{様式工程マスタワークテーブルの個数を取得する}
    // #機能説明{様式工程マスタワークテーブルの個数を取得する}
    // #変数{様式CD,String,in,変数説明=画面で入力された様式CD}
    // #変数{様式バージョンCD,String,in,変数説明=画面で入力された様式バージョンCD}
    // #変数{返却値,long,out,返却値説明=様式工程マスタワークテーブルの個数}
    long selectWInputFormProcessCount(String inputFormCd, String inputFormVersionCd)
            throws ScmSystemException;

    // #メソッド{様式承認ワークテーブルのインサート}
    // #機能説明{様式承認ワークテーブルのインサート}
    // #変数{様式CD,String,in,変数説明=画面で入力された様式CD}
    // #変数{様式バージョンCD,String,in,変数説明=画面で入力された様式バージョンCD}
    // #変数{工程CD,String,in,変数説明=画面で入力された工程CD}
    // #変数{承認CD,String,in,変数説明=画面で入力された承認CD}
    // #変数{更新ユーザID,String,in,変数説明=更新ユーザID}
    void insertWInputFormApproval(
            String inputFormCd, String inputFormVersionCd,
            String processCd, String approvalCd,
            String updateUserId) throws ScmSystemException;

    // #メソッド{様式承認ワークテーブルのインサート}
    // #機能説明{様式承認ワークテーブルのインサート}
    // #変数{様式CD,String,in,変数説明=画面で入力された様式CD}
    // #変数{様式バージョンCD,String,in,変数説明=画面で入力された様式バージョンCD}
    // #変数{工程CD,String,in,変数説明=画面で入力された工程CD}
    // #変数{工程版数,String,in,変数説明=画面で入力された工程版数}
    // #変数{承認CD,String,in,変数説明=画面で入力された承認CD}
    // #変数{更新ユーザID,String,in,変数説明=更新ユーザID}
    void insertWInputFormApproval(
            String inputFormCd, String inputFormVersionCd,
            String processCd, String processIncNo, String approvalCd,
            String updateUserId) throws ScmSystemException;

    // #メソッド{工程設定ワークテーブルのインサート}
    // #機能説明{工程設定ワークテーブルのインサート}
    // #変数{様式CD,String,in,変数説明=画面で入力された様式CD}
    // #変数{様式バージョンCD,String,in,変数説明=画面で入力された様式バージョンCD}
    // #変数{工程CD,String,in,変数説明=画面で入力された工程CD}
    // #変数{工程版数,String,in,変数説明=画面で入力された工程版数}
    // #変数{更新ユーザID,String,in,変数説明=更新ユーザID}
    void insertWInputFormProcessSetup(
            String inputFormCd, String inputFormVersionCd,
            String processCd, String processIncNo,
            String updateUserId) throws ScmSystemException;

    // #メソッド{権限情報ワークテーブルのインサート}
    // #機能説明{権限情報ワークテーブルのインサート}
    // #変数{様式CD,String,in,変数説明=画面で入力された様式CD}
    // #変数{様式バージョンCD,String,in,変数説明=画面で入力された様式バージョンCD}
    // #変数{部署CD,String,in,変数説明=画面で入力された部署CD}
    // #変数{更新ユーザID,String,in,変数説明=更新ユーザID}
    void insertWInputFormActivity(
            String inputFormCd, String inputFormVersionCd, String processCd, String processIncNo,
            String approvalCd, ArrayList objDeptData, String deptCd,
            String outputDiv, String updateUserId) throws ScmSystemException;

    // #メソッド{自動採番マスタワークテーブルのインサート}
    // #機能説明{自動採番マスタワークテーブルのインサート}
    // #変数{様式CD,String,in,変数説明=画面で入力された様式CD}
    // #変数{様式バージョンCD,String,in,変数説明=画面で入力された様式バージョンCD}
    // #変数{自動採番CD,String,in,変数説明=画面で入力された自動採番CD}
    // #変数{更新ユーザID,String,in,変数説明=更新ユーザID}
    void insertWInputFormAutoNo(
            String inputFormCd, String inputFormVersionCd, String processCd,
            String processIncNo, String approvalCd, ArrayList objDeptData,
            String autoNoCd, String outputDiv, String updateUserId)
                    throws ScmSystemException;

    // #メソッド{承認アクションマスタワークテーブルのインサート}
    // #機能説明{承認アクションマスタワークテーブルのインサート}
    // #変数{様式CD,String,in,変数説明=画面で入力された様式CD}
    // #変数{様式バージョンCD,String,in,変数説明=画面で入力された様式バージョンCD}
    // #変数{承認アクションCD,String,in,変数説明=画面で入力された承認アクションCD}
    // #変数{更新ユーザID,String,in,変数説明=更新ユーザID}
    void insertWInputFormApprovalAct(
            String inputFormCd, String inputFormVersionCd, String processCd,
            String processIncNo, String approvalCd, ArrayList objDeptData,
            String approvalActCd, String outputDiv, String updateUserId)
                    throws ScmSystemException;

    // #メソッド{スタンプマスタワークテーブルのインサート}
    // #機能説明{スタンプマスタワークテーブルのインサート}
    // #変数{様式CD,String,in,変数説明=画面で入力された様式CD}
    // #変数{様式バージョンCD,String,in,変数説明=画面で入力された様式バージョンCD}
    // #変数{スタンプCD,String,in,変数説明=画面で入力されたスタンプCD}
    // #変数{更新ユーザID,String,in,変数説明=更新ユーザID}
    void insertWInputFormStamp(
            String inputFormCd, String inputFormVersionCd, String processCd,
            String processIncNo, String approvalCd, ArrayList objDeptData,
            String stampCd, String outputDiv, String updateUserId)
                    throws ScmSystemException;

    // #メソッド{選択されたバージョンのバージョン設定ワークテーブルの工程情報を取得する}
    // #機能説明{選択されたバージョンのバージョン設定ワークテーブルの工程情報を取得する}
    // #変数{様式CD,String,in,変数説明=画面で入力された様式CD}
    // #変数{様式バージョンCD,String,in,変数説明=画面で入力された様式バージョンCD}
    // #変数{返却値,SepWInputFormProcessCdDAOObject[],out,返却値説明=バージョン設定ワークテーブルの工程情報}
    SepWInputFormProcessCdDAOObject[] selectWInputFormProcessCd(
            String inputFormCd, String inputFormVersionCd)
                    throws ScmSystemException;

    // #メソッド{入力された様式バージョンに紐付く、全ワークテーブルの削除を行う}
    // #機能説明{入力された様式バージョンに紐付く、全ワークテーブルの削除を行う}
    // #変数{様式CD,String,in,変数説明=画面で入力された様式CD}
    // #変数{様式バージョンCD,String,in,変数説明=画面で入力された様式バージョンCD}
    void deleteAllWorkTable(String inputFormCd, String inputFormVersionCd)
            throws ScmSystemException;

    // #メソッド{様式工程テーブルにインサート}
    // #機能説明{様式工程テーブルにインサート}
    // #変数{様式CD,String,in,変数説明=画面で入力された様式CD}
    // #変数{様式バージョンCD,String,in,変数説明=画面で入力された様式バージョンCD}
    // #変数{工程CD,String,in,変数説明=画面で入力された工程CD}
    // #変数{工程版数,String,in,変数説明=画面で入力された工程版数}
    // #変数{更新ユーザID,String,in,変数説明=更新ユーザID}
    void insertInputFormProcess(
            String inputFormCd, String inputFormVersionCd, String processCd,
            String processIncNo, String updateUserId) throws ScmSystemException;

    // #メソッド{様式工程CDテーブルにインサート}
    // #機能説明{様式工程CDテーブルにインサート}
    // #変数{様式CD,String,in,変数説明=画面で入力された様式CD}
    // #変数{様式バージョンCD,String,in,変数説明=画面で入力された様式バージョンCD}
    // #変数{工程CD,String,in,変数説明=画面で入力された工程CD}
    // #変数{工程版数,String,in,変数説明=画面で入力された工程版数}
    // #変数{更新ユーザID,String,in,変数説明=更新ユーザID}
    void insertInputFormProcessCd(
            String inputFormCd, String inputFormVersionCd, String processCd,
            String processIncNo, String updateUserId) throws ScmSystemException;

    // #メソッド{様式工程版数テーブルにインサート}
    // #機能説明{様式工程版数テーブルにインサート}
    // #変数{様式CD,String,in,変数説明=画面で入力された様式CD}
    // #変数{様式バージョンCD,String,in,変数説明=画面で入力された様式バージョンCD}
    // #変数{工程CD,String,in,変数説明=画面で入力された工程CD}
    // #変数{工程版数,String,in,変数説明=画面で入力された工程版数}
    // #変数{更新ユーザID,String,in,変数説明=更新ユーザID}
    void insertInputFormProcessInc(
            String inputFormCd, String inputFormVersionCd, String processCd,
            String processIncNo, String updateUserId) throws ScmSystemException;

    // #メソッド{工程設定テーブルにインサート}
    // #機能説明{工程設定テーブルにインサート}
    // #変数{様式CD,String,in,変数説明=画面で入力された様式CD}
    // #変数{様式バージョンCD,String,in,変数説明=画面で入力された様式バージョンCD}
    // #変数{工程CD,String,in,変数説明=画面で入力された工程CD}
    // #変数{工程版数,String,in,変数説明=画面で入力された工程版数}
    // #変数{更新ユーザID,String,in,変数説明=更新ユーザID}
    void insertInputFormProcessSetup(
            String inputFormCd, String inputFormVersionCd, String processCd,
            String processIncNo, String updateUserId) throws ScmSystemException;

    // #メソッド{様式工程マスタワークテーブルのインサート}
    // #機能説明{様式工程マスタワークテーブルのインサート}
    // #変数{様式工程ワークオブジェクト,SepWInputFormProcessDAOObject,in,変数説明=登録する様式工程情報}
    void insertWInputFormProcess(SepWInputFormProcessDAOObject processObject)
            throws ScmSystemException;

    // #メソッド{様式承認ワークテーブルのインサート}
    // #機能説明{様式承認ワークテーブルのインサート}
    // #変数{様式承認ワークオブジェクト,SepWInputFormApprovalDAOObject,in,変数説明=登録する様式承認情報}
    void insertWInputFormApproval(SepWInputFormApprovalDAOObject approvalObject)
            throws ScmSystemException;

    // #メソッド{様式工程マスタワークテーブルから様式CDのレコードを取得する}
    // #機能説明{様式工程マスタワークテーブルから様式CDのレコードを取得する}
    // #変数{様式CD,String,in,変数説明=画面で入力された様式CD}
    SepWInputFormProcessDAOObject[] selectWInputFormProcess(String inputFormCd)
            throws ScmSystemException;

    // #メソッド{工程設定ワークテーブルのインサート}
    // #機能説明{工程設定ワークテーブルのインサート}
    // #変数{工程設定ワークオブジェクト,SepWInputFormProcessSetupDAOObject,in,変数説明=登録する工程設定情報}
    void insertWInputFormProcessSetup(SepWInputFormProcessSetupDAOObject processSetupObject)
            throws ScmSystemException;

    // #メソッド{工程設定ワークテーブルから様式CDのレコードを取得する}
    // #機能説明{工程設定ワークテーブルから様式CDのレコードを取得する}
    // #変数{様式CD,String,in,変数説明=画面で入力された様式CD}
    SepWInputFormProcessSetupDAOObject[] selectWInputFormProcessSetup(String inputFormCd)
            throws ScmSystemException;

    // #メソッド{様式承認ワークテーブルから選択されたバージョンのレコードを取得する}
    // #機能説明{様式承認ワークテーブルから選択されたバージョンのレコードを取得する}
    // #変数{様式CD,String,in,変数説明=画面で入力された様式CD}
    // #変数{様式バージョンCD,String,in,変数説明=画面で入力された様式バージョンCD}
    SepWInputFormApprovalDAOObject selectWInputFormApproval(
            String inputFormCd, String inputFormVersionCd)
                    throws ScmSystemException;

    // #メソッド{画面により選択された工程ID・工程版数の権限情報を取得する}
    // #機能説明{画面により選択された工程ID･工程版数の権限情報を取得する}
    // #変数{様式CD,String,in,変数説明=画面から選択された様式CD}
    // #変数{様式バージョンCD,String,in,変数説明=画面から選択された様式バージョンCD}
    // #変数{工程CD,String,in,変数説明=画面から選択された工程CD}
    SepWInputFormProcessIncDAOObject[] selectWInputFormProcessInc(
            String inputFormCd, String inputFormVersionCd, String processCd)
                    throws ScmSystemException;

    // #メソッド{権限情報テーブルのインサート}
    // #機能説明{権限情報テーブルのインサート}
    // #変数{様式CD,String,in,変数説明=画面で入力された様式CD}
    // #変数{様式バージョンCD,String,in,変数説明=画面で入力された様式バージョンCD}
    // #変数{工程CD,String,in,変数説明=画面で入力された工程CD}
    // #変数{更新ユーザID,String,in,変数説明=更新ユーザID}
    void insertInputFormActivity(
            String inputFormCd, String inputFormVersionCd, String processCd,
            String processIncNo, String updateUserId) throws ScmSystemException;

    // #メソッド{自動採番テーブルのインサート}
    // #機能説明{自動採番テーブルのインサート}
    // #変数{様式CD,String,in,変数説明=画面で入力された様式CD}
    // #変数{様式バージョンCD,String,in,変数説明=画面で入力された様式バージョンCD}
    // #変数{工程CD,String,in,変数説明=画面で入力された工程CD}
    // #変数{更新ユーザID,String,in,変数説明=更新ユーザID}
    void insertInputFormAutoNo(
            String inputFormCd, String inputFormVersionCd, String processCd,
            String processIncNo, String updateUserId) throws ScmSystemException;

    // #メソッド{承認アクションテーブルのインサート}
    // #機能説明{承認アクションテーブルのインサート}
    // #変数{様式CD,String,in,変数説明=画面で入力された様式CD}
    // #変数{様式バージョンCD,String,in,変数説明=画面で入力された様式バージョンCD}
    // #変数{工程CD,String,in,変数説明=画面で入力された工程CD}
    // #変数{更新ユーザID,String,in,変数説明=更新ユーザID}
    void insertInputFormApprovalAct(
            String inputFormCd, String inputFormVersionCd, String processCd,
            String processIncNo, String updateUserId) throws ScmSystemException;

    // #メソッド{スタンプ捺印情報テーブルのインサート}
    // #機能説明{スタンプ捺印情報テーブルのインサート}
    // #変数{様式CD,String,in,変数説明=画面で入力された様式CD}
    // #変数{様式バージョンCD,String,in,変数説明=画面で入力された様式バージョンCD}
    // #変数{工程CD,String,in,変数説明=画面で入力された工程CD}
    // #変数{更新ユーザID,String,in,変数説明=更新ユーザID}
    void insertInputFormStamp(
            String inputFormCd, String inputFormVersionCd, String processCd,
            String processIncNo, String updateUserId) throws ScmSystemException;

    // #メソッド{開催設定及びフォーム情報作成実行時の一次クリア処理}
    // #機能説明{入力された様式＆様式バージョン＆工程CDに紐付く、ワークテーブルの物理削除を行う}
    // #変数{様式CD,String,in,変数説明=画面で入力された様式CD}
    // #変数{様式バージョンCD,String,in,変数説明=画面で入力された様式バージョンCD}
    // #変数{工程CD,String,in,変数説明=画面で入力された工程CD}
    void deleteWorkTable(
            String inputFormCd, String inputFormVersionCd, String processCd)
                    throws ScmSystemException;

    // #メソッド{開催設定及びフォーム情報作成実行時の一次クリア処理}
    // #機能説明{入力された様式＆工程CDに紐付く、自動採番テーブルの削除を行う}
    // #変数{様式CD,String,in,変数説明=画面で入力された様式CD}
    // #変数{工程CD,String,in,変数説明=画面で入力された工程CD}
    void deleteTableAutoNo(String formCd, String processCd)
            throws ScmSystemException;

    // #メソッド{開催設定及びフォーム情報作成実行時の一次クリア処理}
    // #機能説明{入力された様式＆様式バージョン＆工程CDに紐付く、テーブルの削除を行う}
    // #変数{様式CD,String,in,変数説明=パラメータ}
    // #変数{様式バージョンCD,String,in,変数説明=パラメータ}
    // #変数{工程CD,String,in,変数説明=パラメータ}
    void deleteTable(
            String formCd, String formVersionCd, String processCd)
                    throws ScmSystemException;

    // #メソッド{様式承認テーブルのインサート}
    // #機能説明{様式承認テーブルのインサート}
    // #変数{様式CD,String,in,変数説明=画面で入力された様式CD}
    // #変数{様式バージョンCD,String,in,変数説明=画面で入力された様式バージョンCD}
    // #変数{工程CD,String,in,変数説明=画面で入力された工程CD}
    // #変数{承認CD,String,in,変数説明=画面で入力された承認CD}
    // #変数{更新ユーザID,String,in,変数説明=更新ユーザID}
    void insertInputFormApproval(
            String inputFormCd, String inputFormVersionCd, String processCd,
            String approvalCd, String updateUserId) throws ScmSystemException;

}
