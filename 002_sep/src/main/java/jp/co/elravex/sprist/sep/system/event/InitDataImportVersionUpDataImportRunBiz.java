/*
 * Imports the version-up schema data. It builds a patch folder path for the target database and
 * runs the SQL files named in the list file found in that folder. The static
 * getVersionUpInitDataFilePath builds the path, and service calls it with event.strTargetDatabase
 * as the DB division. As in the sample import, the work sits between startBiz and endBiz in
 * finally. ScmSystemException is rethrown unchanged, and any other failure goes to
 * throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.system.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmSqlExecuteCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;

/**
 * Version Up スキーマデータ導入のRunビジネス。
 */
public class InitDataImportVersionUpDataImportRunBiz extends SepBiz {

    /**
     * コンストラクタ。
     * @param baseEvent イベント
     */
    public InitDataImportVersionUpDataImportRunBiz(final SepEvent baseEvent) {
        super(baseEvent);
    }

    /**
     * 業務ロジック実行メソッド
     *
     * @param event イベント
     * @return InitDataImportVersionUpDataImportRunEventResult
     * @throws SystemException SystemException
     * @throws ApplicationException ApplicationException
     */
    public InitDataImportVersionUpDataImportRunEventResult service(InitDataImportVersionUpDataImportRunEvent event) throws SystemException, ApplicationException {

        // コンポーネント変数
        ScmSqlExecuteCom sqlExecuteCom = null;

        // ローカル変数
        InitDataImportVersionUpDataImportRunEventResult result = null;
        String filePath = null;
        String fileList = null;

        try {

            // Biz ロジック開始
            startBiz();

            // バージョンアップ用データ取込
            sqlExecuteCom = new ScmSqlExecuteCom();

            // strTargetDatabase serves as the DB division that picks the database subfolder in the
            // path builder below.
            filePath = getVersionUpInitDataFilePath(event.strTargetDatabase);
            // The sample import reads the same message key, so both imports expect a list file
            // with the same name.
            fileList = DataGetCom.getMessage("sprist.scm.init_data_import_sql_file_list_file_name");

            sqlExecuteCom.executeSqlFile(filePath, fileList);

        } catch (ScmSystemException scmExp) {
            throw scmExp;
        } catch (Exception exp) {
            throwScmSystemException(exp);
        } finally {
            // Biz ロジック終了
            endBiz();
        }

        return result;

    }

    /**
     * バージョンアップ用初期データのパスを取得する
     *
     * @param strDBDiv DB区分
     * @return バージョンアップ用初期データのパス
     * @throws SystemException
     */
    public static String getVersionUpInitDataFilePath(String strDBDiv) throws SystemException {

        // ローカル変数
        StringBuffer buff = null;

        try {

            // STRINGBUFFER生成
            buff = new StringBuffer();
            // Each segment carries leading and trailing slashes, so the raw buffer contains
            // doubled separators before replacePathDelimiter is applied on return.
            buff.append("/sprist/sep/");
            buff.append("/patch/");
            buff.append("/v50/patch0/init/");

            // Example: the division "4" appends "/postgresql/", giving
            // "/sprist/sep//patch//v50/patch0/init//postgresql/" before delimiter replacement. A
            // value that DataUtil.isNull treats as null, or any value other than "1" to "4",
            // leaves the path ending at the init folder.
            if (!DataUtil.isNull(strDBDiv)) {

                if (strDBDiv.equals("1")) {
                    buff.append("/oracle/");
                } else if (strDBDiv.equals("2")) {
                    buff.append("/db2/");
                } else if (strDBDiv.equals("3")) {
                    buff.append("/sqlserver/");
                } else if (strDBDiv.equals("4")) {
                    buff.append("/postgresql/");
                }

            }

        } catch (Exception e2) {
            // The failure is logged under the method name, then rethrown as a SystemException that
            // keeps the original cause.
            SepLogCom.getInstance().logExceptionInfo("getVersionUpInitDataFilePath", e2.getMessage(), "");
            throw new SystemException(e2.getMessage(), e2);
        }

        // The buffer is returned through replacePathDelimiter instead of a plain toString.
        return DataGetCom.replacePathDelimiter(buff);
    }
}
