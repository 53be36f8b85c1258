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
 * DAO contract for the form-maintenance work tables. The work tables are keyed by session ID, and
 * some methods narrow them by process definition code; copies between the work tables and the
 * form tables also take the form code and version code. Several overloads share a name but take different keys, so check the parameter list before
 * choosing one.
 */
public interface MInputFormMaintenanceWorkTableDAOIF extends SepDAOIF {

    // #メソッド{開催設定及びフォーム情報作成実行時の一次クリア処理}
    // #機能説明{指定されたセッションIDに紐付く、全ワークテーブルの物理削除を行う}
    // #変数{セッションID,String,in,変数説明=セッションID}
    void deleteAllWorkTable(String strSessionId) throws ScmSystemException;

    // #メソッド{開催設定実行完了処理}
    // #機能説明{指定されたワークテーブルから、セッションIDに紐付くレコードの物理削除を行う}
    // #変数{テーブル名,String,in,変数説明=テーブル名}
    // #変数{セッションID,String,in,変数説明=セッションID}
    void deleteWorkTable(String strTableName, String strSessionId)
            throws ScmSystemException;

    // #メソッド{様式工程マスタワークテーブル及び権限情報ワークテーブルのインサート}
    // #機能説明{様式工程マスタを元にコピーを行う}
    // #変数{帳票コード,String,in,変数説明=帳票コード}
    // #変数{帳票バージョンコード,String,in,変数説明=帳票バージョンコード}
    // #変数{セッションID,String,in,変数説明=セッションID}
    // #変数{最終更新者ユーザーコード,String,in,変数説明=最終更新者ユーザーコード}
    // #変数{最終更新日時,String,in,変数説明=最終更新日時}
    void insertWInputFormProcess(
            String strInputFormCd, String strInputFormVersionCd,
            String strSessionId, String strLastUpdateUserCd, String strLastUpdateYmdhms)
                    throws ScmSystemException;

    // #メソッド{様式工程マスタワークテーブルの個数を取得する}
    // #機能説明{様式工程マスタワークテーブルの個数を取得する}
    // #変数{セッションID,String,in,変数説明=セッションID}
    // #変数{業務定義コード,String,in,変数説明=業務定義コード}
    // #変数{返却値,long,out,返却値説明=様式工程マスタワークテーブルの個数}
    long selectWInputFormProcessCount(String strSessionId, String strProcessDefCd)
            throws ScmSystemException;

    // #メソッド{様式承認ワークテーブルのインサート}
    // #機能説明{様式承認ワークテーブルのインサート}
    // #変数{帳票コード,String,in,変数説明=帳票コード}
    // #変数{帳票バージョンコード,String,in,変数説明=帳票バージョンコード}
    // #変数{セッションID,String,in,変数説明=セッションID}
    // #変数{最終更新者ユーザーコード,String,in,変数説明=最終更新者ユーザーコード}
    // #変数{最終更新日時,String,in,変数説明=最終更新日時}
    void insertWInputFormApproval(
            String strInputFormCd, String strInputFormVersionCd,
            String strSessionId, String strLastUpdateUserCd,
            String strLastUpdateYmdhms) throws ScmSystemException;

    // #メソッド{様式承認ワークテーブルのインサート}
    // #機能説明{様式承認ワークテーブルのインサート}
    // #変数{帳票コード,String,in,変数説明=帳票コード}
    // #変数{帳票バージョンコード,String,in,変数説明=帳票バージョンコード}
    // #変数{業務定義コード(*),String,in,変数説明=業務定義コード(*)}
    // #変数{セッションID,String,in,変数説明=セッションID}
    // #変数{最終更新者ユーザーコード,String,in,変数説明=最終更新者ユーザーコード}
    // #変数{最終更新日時,String,in,変数説明=最終更新日時}
    void insertWInputFormApproval(
            String strInputFormCd, String strInputFormVersionCd,
            String strProcessDefCd, String strSessionId, String strLastUpdateUserCd,
            String strLastUpdateYmdhms) throws ScmSystemException;

    // #メソッド{工程設定ワークテーブルのインサート}
    // #機能説明{工程設定ワークテーブルのインサート}
    // #変数{帳票コード,String,in,変数説明=帳票コード}
    // #変数{帳票バージョンコード,String,in,変数説明=帳票バージョンコード}
    // #変数{セッションID,String,in,変数説明=セッションID}
    // #変数{最終更新者ユーザーコード,String,in,変数説明=最終更新者ユーザーコード}
    // #変数{最終更新日時,String,in,変数説明=最終更新日時}
    void insertWInputFormProcessSetup(
            String strInputFormCd, String strInputFormVersionCd,
            String strSessionId, String strLastUpdateUserCd,
            String strLastUpdateYmdhms) throws ScmSystemException;

    // #メソッド{権限情報ワークテーブルのインサート}
    // #機能説明{権限情報ワークテーブルのインサート}
    // #変数{帳票コード,String,in,変数説明=帳票コード}
    // #変数{帳票バージョンコード,String,in,変数説明=帳票バージョンコード}
    // #変数{業務定義コード,String,in,変数説明=業務定義コード}
    // #変数{コピー元帳票別業務コード,String,in,変数説明=コピー元帳票別業務コード}
    // #変数{コピー先帳票別業務コード,String,in,変数説明=コピー先帳票別業務コード}
    // #変数{コピー対象のプロセス実行コードのリスト(null可),ArrayList,in,変数説明=コピー対象のプロセス実行コードのリスト(null可)}
    // #変数{セッションID,String,in,変数説明=セッションID}
    // #変数{最終更新者ユーザーコード,String,in,変数説明=最終更新者ユーザーコード}
    // #変数{最終更新日時,String,in,変数説明=最終更新日時}
    void insertWInputFormActivity(
            String strInputFormCd, String strInputFormVersionCd, String strProcessDefCd, String strWhereInputFormProcessCd,
            String strInputFormProcessCd, ArrayList activityCdList, String strSessionId,
            String strLastUpdateUserCd, String strLastUpdateYmdhms) throws ScmSystemException;

    // #メソッド{自動採番マスタワークテーブルのインサート}
    // #機能説明{自動採番マスタワークテーブルのインサート}
    // #変数{帳票コード,String,in,変数説明=帳票コード}
    // #変数{帳票バージョンコード,String,in,変数説明=帳票バージョンコード}
    // #変数{業務定義コード,String,in,変数説明=業務定義コード}
    // #変数{コピー元帳票別業務コード,String,in,変数説明=コピー元帳票別業務コード}
    // #変数{コピー先帳票別業務コード,String,in,変数説明=コピー先帳票別業務コード}
    // #変数{コピー対象の採番プロセス実行コードのリスト(null可),ArrayList,in,変数説明=コピー対象の採番プロセス実行コードのリスト(null可)}
    // #変数{セッションID,String,in,変数説明=セッションID}
    // #変数{最終更新者ユーザーコード,String,in,変数説明=最終更新者ユーザーコード}
    // #変数{最終更新日時,String,in,変数説明=最終更新日時}
    void insertWInputFormAutoNo(
            String strInputFormCd, String strInputFormVersionCd, String strProcessDefCd,
            String strWhereInputFormProcessCd, String strInputFormProcessCd, ArrayList autoNoActivityCdList,
            String strSessionId, String strLastUpdateUserCd, String strLastUpdateYmdhms)
                    throws ScmSystemException;

    // #メソッド{承認アクションマスタワークテーブルのインサート}
    // #機能説明{承認アクションマスタワークテーブルのインサート}
    // #変数{帳票コード,String,in,変数説明=帳票コード}
    // #変数{帳票バージョンコード,String,in,変数説明=帳票バージョンコード}
    // #変数{業務定義コード,String,in,変数説明=業務定義コード}
    // #変数{コピー元帳票別業務コード,String,in,変数説明=コピー元帳票別業務コード}
    // #変数{コピー先帳票別業務コード,String,in,変数説明=コピー先帳票別業務コード}
    // #変数{コピー対象の決裁プロセス実行コードのリスト(null可),ArrayList,in,変数説明=コピー対象の決裁プロセス実行コードのリスト(null可)}
    // #変数{セッションID,String,in,変数説明=セッションID}
    // #変数{最終更新者ユーザーコード,String,in,変数説明=最終更新者ユーザーコード}
    // #変数{最終更新日時,String,in,変数説明=最終更新日時}
    void insertWInputFormApprovalAct(
            String strInputFormCd, String strInputFormVersionCd, String strProcessDefCd,
            String strWhereInputFormProcessCd, String strInputFormProcessCd, ArrayList approvalActivityCdList,
            String strSessionId, String strLastUpdateUserCd, String strLastUpdateYmdhms)
                    throws ScmSystemException;

    // #メソッド{スタンプマスタワークテーブルのインサート}
    // #機能説明{スタンプマスタワークテーブルのインサート}
    // #変数{帳票コード,String,in,変数説明=帳票コード}
    // #変数{帳票バージョンコード,String,in,変数説明=帳票バージョンコード}
    // #変数{業務定義コード,String,in,変数説明=業務定義コード}
    // #変数{コピー元帳票別業務コード,String,in,変数説明=コピー元帳票別業務コード}
    // #変数{コピー先帳票別業務コード,String,in,変数説明=コピー先帳票別業務コード}
    // #変数{コピー対象の捺印プロセス実行コードのリスト(null可),ArrayList,in,変数説明=コピー対象の捺印プロセス実行コードのリスト(null可)}
    // #変数{セッションID,String,in,変数説明=セッションID}
    // #変数{最終更新者ユーザーコード,String,in,変数説明=最終更新者ユーザーコード}
    // #変数{最終更新日時,String,in,変数説明=最終更新日時}
    void insertWInputFormStamp(
            String strInputFormCd, String strInputFormVersionCd, String strProcessDefCd,
            String strWhereInputFormProcessCd, String strInputFormProcessCd, ArrayList stampActivityCdList,
            String strSessionId, String strLastUpdateUserCd, String strLastUpdateYmdhms)
                    throws ScmSystemException;

    // #メソッド{選択されたバージョンのバージョン設定ワークテーブルの工程情報を取得する}
    // #機能説明{選択されたバージョンのバージョン設定ワークテーブルの工程情報を取得する}
    // #変数{セッションID,String,in,変数説明=セッションID}
    // #変数{業務定義コード,String,in,変数説明=業務定義コード}
    // #変数{返却値,SepWInputFormProcessCdDAOObject[],out,返却値説明=バージョン設定ワークテーブルの工程情報}
    SepWInputFormProcessCdDAOObject[] selectWInputFormProcessCd(
            String strSessionId, String strProcessDefCd)
                    throws ScmSystemException;

    // #メソッド{セッションIDと業務定義コードに紐付く、全ワークテーブルの削除を行う}
    // #機能説明{セッションIDと業務定義コードに紐付く、全ワークテーブルの削除を行う}
    // #変数{セッションID,String,in,変数説明=セッションID}
    // #変数{業務定義コード,String,in,変数説明=業務定義コード}
    void deleteAllWorkTable(String strSessionId, String strProcessDefCd)
            throws ScmSystemException;

    // #メソッド{様式工程テーブルにインサート}
    // #機能説明{様式工程テーブルにインサート}
    // #変数{帳票コード,String,in,変数説明=帳票コード}
    // #変数{帳票バージョンコード,String,in,変数説明=帳票バージョンコード}
    // #変数{セッションID,String,in,変数説明=セッションID}
    // #変数{最終更新者ユーザーコード,String,in,変数説明=最終更新者ユーザーコード}
    // #変数{最終更新日時,String,in,変数説明=最終更新日時}
    void insertInputFormProcess(
            String strInputFormCd, String strInputFormVersionCd, String strSessionId,
            String strLastUpdateUserCd, String strLastUpdateYmdhms) throws ScmSystemException;

    // #メソッド{様式工程CDテーブルにインサート}
    // #機能説明{様式工程CDテーブルにインサート}
    // #変数{帳票コード,String,in,変数説明=帳票コード}
    // #変数{帳票バージョンコード,String,in,変数説明=帳票バージョンコード}
    // #変数{セッションID,String,in,変数説明=セッションID}
    // #変数{最終更新者ユーザーコード,String,in,変数説明=最終更新者ユーザーコード}
    // #変数{最終更新日時,String,in,変数説明=最終更新日時}
    void insertInputFormProcessCd(
            String strInputFormCd, String strInputFormVersionCd, String strSessionId,
            String strLastUpdateUserCd, String strLastUpdateYmdhms) throws ScmSystemException;

    // #メソッド{様式工程版数テーブルにインサート}
    // #機能説明{様式工程版数テーブルにインサート}
    // #変数{帳票コード,String,in,変数説明=帳票コード}
    // #変数{帳票バージョンコード,String,in,変数説明=帳票バージョンコード}
    // #変数{セッションID,String,in,変数説明=セッションID}
    // #変数{最終更新者ユーザーコード,String,in,変数説明=最終更新者ユーザーコード}
    // #変数{最終更新日時,String,in,変数説明=最終更新日時}
    void insertInputFormProcessInc(
            String strInputFormCd, String strInputFormVersionCd, String strSessionId,
            String strLastUpdateUserCd, String strLastUpdateYmdhms) throws ScmSystemException;

    // #メソッド{工程設定テーブルにインサート}
    // #機能説明{工程設定テーブルにインサート}
    // #変数{帳票コード,String,in,変数説明=帳票コード}
    // #変数{帳票バージョンコード,String,in,変数説明=帳票バージョンコード}
    // #変数{セッションID,String,in,変数説明=セッションID}
    // #変数{最終更新者ユーザーコード,String,in,変数説明=最終更新者ユーザーコード}
    // #変数{最終更新日時,String,in,変数説明=最終更新日時}
    void insertInputFormProcessSetup(
            String strInputFormCd, String strInputFormVersionCd, String strSessionId,
            String strLastUpdateUserCd, String strLastUpdateYmdhms) throws ScmSystemException;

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

    // #メソッド{様式工程マスタワークテーブルからセッションIDのレコードを取得する}
    // #機能説明{様式工程マスタワークテーブルからセッションIDのレコードを取得する}
    // #変数{セッションID,String,in,変数説明=セッションID}
    SepWInputFormProcessDAOObject[] selectWInputFormProcess(String strSessionId)
            throws ScmSystemException;

    // #メソッド{工程設定ワークテーブルのインサート}
    // #機能説明{工程設定ワークテーブルのインサート}
    // #変数{工程設定ワークオブジェクト,SepWInputFormProcessSetupDAOObject,in,変数説明=登録する工程設定情報}
    void insertWInputFormProcessSetup(SepWInputFormProcessSetupDAOObject processSetupObject)
            throws ScmSystemException;

    // #メソッド{工程設定ワークテーブルからセッションIDのレコードを取得する}
    // #機能説明{工程設定ワークテーブルからセッションIDのレコードを取得する}
    // #変数{セッションID,String,in,変数説明=セッションID}
    SepWInputFormProcessSetupDAOObject[] selectWInputFormProcessSetup(String strSessionId)
            throws ScmSystemException;

    // #メソッド{様式承認ワークテーブルから選択されたバージョンのレコードを取得する}
    // #機能説明{様式承認ワークテーブルから選択されたバージョンのレコードを取得する}
    // #変数{セッションID,String,in,変数説明=セッションID}
    // #変数{業務定義コード,String,in,変数説明=業務定義コード}
    SepWInputFormApprovalDAOObject selectWInputFormApproval(
            String strSessionId, String strProcessDefCd)
                    throws ScmSystemException;

    // #メソッド{画面により選択された工程ID・工程版数の権限情報を取得する}
    // #機能説明{画面により選択された工程ID･工程版数の権限情報を取得する}
    // #変数{セッションID,String,in,変数説明=セッションID}
    // #変数{業務定義コード(*),String,in,変数説明=業務定義コード(*)}
    // #変数{帳票業務コード(元) (*),String,in,変数説明=帳票業務コード(元) (*)}
    SepWInputFormProcessIncDAOObject[] selectWInputFormProcessInc(
            String strSessionId, String strProcessDefCd, String strInputFormProcessCd)
                    throws ScmSystemException;

    // #メソッド{権限情報テーブルのインサート}
    // #機能説明{権限情報テーブルのインサート}
    // #変数{帳票コード,String,in,変数説明=帳票コード}
    // #変数{帳票バージョンコード,String,in,変数説明=帳票バージョンコード}
    // #変数{セッションID,String,in,変数説明=セッションID}
    // #変数{最終更新者ユーザーコード,String,in,変数説明=最終更新者ユーザーコード}
    // #変数{最終更新日時,String,in,変数説明=最終更新日時}
    void insertInputFormActivity(
            String strInputFormCd, String strInputFormVersionCd, String strSessionId,
            String strLastUpdateUserCd, String strLastUpdateYmdhms) throws ScmSystemException;

    // #メソッド{自動採番テーブルのインサート}
    // #機能説明{自動採番テーブルのインサート}
    // #変数{帳票コード,String,in,変数説明=帳票コード}
    // #変数{帳票バージョンコード,String,in,変数説明=帳票バージョンコード}
    // #変数{セッションID,String,in,変数説明=セッションID}
    // #変数{最終更新者ユーザーコード,String,in,変数説明=最終更新者ユーザーコード}
    // #変数{最終更新日時,String,in,変数説明=最終更新日時}
    void insertInputFormAutoNo(
            String strInputFormCd, String strInputFormVersionCd, String strSessionId,
            String strLastUpdateUserCd, String strLastUpdateYmdhms) throws ScmSystemException;

    // #メソッド{承認アクションテーブルのインサート}
    // #機能説明{承認アクションテーブルのインサート}
    // #変数{帳票コード,String,in,変数説明=帳票コード}
    // #変数{帳票バージョンコード,String,in,変数説明=帳票バージョンコード}
    // #変数{セッションID,String,in,変数説明=セッションID}
    // #変数{最終更新者ユーザーコード,String,in,変数説明=最終更新者ユーザーコード}
    // #変数{最終更新日時,String,in,変数説明=最終更新日時}
    void insertInputFormApprovalAct(
            String strInputFormCd, String strInputFormVersionCd, String strSessionId,
            String strLastUpdateUserCd, String strLastUpdateYmdhms) throws ScmSystemException;

    // #メソッド{スタンプ捺印情報テーブルのインサート}
    // #機能説明{スタンプ捺印情報テーブルのインサート}
    // #変数{帳票コード,String,in,変数説明=帳票コード}
    // #変数{帳票バージョンコード,String,in,変数説明=帳票バージョンコード}
    // #変数{セッションID,String,in,変数説明=セッションID}
    // #変数{最終更新者ユーザーコード,String,in,変数説明=最終更新者ユーザーコード}
    // #変数{最終更新日時,String,in,変数説明=最終更新日時}
    void insertInputFormStamp(
            String strInputFormCd, String strInputFormVersionCd, String strSessionId,
            String strLastUpdateUserCd, String strLastUpdateYmdhms) throws ScmSystemException;

    // #メソッド{開催設定及びフォーム情報作成実行時の一次クリア処理}
    // #機能説明{指定されたワークテーブルから、セッションID＆業務定義コードに紐付くレコードの物理削除を行う}
    // #変数{テーブル名,String,in,変数説明=テーブル名}
    // #変数{セッションID,String,in,変数説明=セッションID}
    // #変数{業務定義コード,String,in,変数説明=業務定義コード}
    void deleteWorkTable(
            String strTableName, String strSessionId, String strProcessDefCd)
                    throws ScmSystemException;

    // #メソッド{開催設定及びフォーム情報作成実行時の一次クリア処理}
    // #機能説明{入力された様式＆様式バージョンに紐付く、自動採番テーブルの削除を行う}
    // #変数{帳票コード,String,in,変数説明=帳票コード}
    // #変数{帳票バージョンコード,String,in,変数説明=帳票バージョンコード}
    void deleteTableAutoNo(String strInputFormCd, String strInputFormVersionCd)
            throws ScmSystemException;

    // #メソッド{開催設定及びフォーム情報作成実行時の一次クリア処理}
    // #機能説明{指定されたテーブルから、入力された様式＆様式バージョンに紐付くレコードの削除を行う}
    // #変数{テーブル名,String,in,変数説明=テーブル名}
    // #変数{帳票コード,String,in,変数説明=帳票コード}
    // #変数{帳票バージョンコード,String,in,変数説明=帳票バージョンコード}
    void deleteTable(
            String tableName, String strInputFormCd, String strInputFormVersionCd)
                    throws ScmSystemException;

    // #メソッド{様式承認テーブルのインサート}
    // #機能説明{様式承認テーブルのインサート}
    // #変数{帳票コード,String,in,変数説明=帳票コード}
    // #変数{帳票バージョンコード,String,in,変数説明=帳票バージョンコード}
    // #変数{セッションID,String,in,変数説明=セッションID}
    // #変数{最終更新者ユーザーコード,String,in,変数説明=最終更新者ユーザーコード}
    // #変数{最終更新日時,String,in,変数説明=最終更新日時}
    void insertInputFormApproval(
            String strInputFormCd, String strInputFormVersionCd, String strSessionId,
            String strLastUpdateUserCd, String strLastUpdateYmdhms) throws ScmSystemException;

}
