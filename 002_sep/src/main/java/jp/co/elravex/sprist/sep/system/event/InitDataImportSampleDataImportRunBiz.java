/*
 * Imports the initial sample data in two stages. First it runs the SQL files named in a list file,
 * taken from a folder that depends on the target database. Then it copies three sample folders
 * (input format, output format and table creation) to their configured destinations, skipping any
 * folder that does not exist. All work sits between startBiz and endBiz, and endBiz runs in
 * finally even when a step fails. ScmSystemException passes through unchanged, while any other
 * exception is handed to throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.system.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.NetworkDirCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmSqlExecuteCom;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

/**
 * 初期サンプルデータ導入のRunビジネス。
 */
public class InitDataImportSampleDataImportRunBiz extends SepBiz {

    /**
     * コンストラクタ。
     * @param baseEvent イベント
     */
    public InitDataImportSampleDataImportRunBiz(final SepEvent baseEvent) {
        super(baseEvent);
    }

    /**
     * 業務ロジック実行メソッド
     *
     * @param event イベント
     * @return InitDataImportSampleDataImportRunEventResult
     * @throws SystemException
     * @throws ApplicationException
     */
    public InitDataImportSampleDataImportRunEventResult service(InitDataImportSampleDataImportRunEvent event) throws SystemException, ApplicationException {

        // コンポーネント変数
        ScmSqlExecuteCom sqlExecuteCom = null;
        // Reassigned for each of the three copy steps, so each step holds only the directory for
        // its own source folder.
        NetworkDirCom networkDir = null;

        // ローカル変数
        InitDataImportSampleDataImportRunEventResult result = null;
        String filePath = null;
        String fileList = null;
        String targetPath = null;
        String srcPath = null;

        try {

            // Biz ロジック開始
            startBiz();

            // 初期サンプルデータ取込。
            sqlExecuteCom = new ScmSqlExecuteCom();

            // The SQL folder depends on event.strTargetDatabase, so the caller must fill that
            // field before service runs.
            filePath = DataGetCom.getInitSampleDataSqlPath(event.strTargetDatabase);
            // The version-up import reads the same message key, so both imports look for a list
            // file with the same name.
            fileList = DataGetCom.getMessage("sprist.scm.init_data_import_sql_file_list_file_name");

            // The SQL runs before any file copy, so an exception here means none of the three
            // folders is copied.
            sqlExecuteCom.executeSqlFile(filePath, fileList);

            // 初期サンプルデータ：入力形式ファイルコピー。
            srcPath = DataGetCom.getInitSampleDataFilePath("/input_format/");
            networkDir = new NetworkDirCom(srcPath);

            // When the source folder is missing, the step is skipped with no error, and the next
            // copy still runs.
            if (networkDir.existsDirectory()) {

                // ファイルが有る場合。コピー先は設定値が無い為、未入力でコピーする
                targetPath = DataGetCom.getInputFormFormatFilePath("", "");
                networkDir.copyTo(targetPath);

            }

            // 初期サンプルデータ：出力形式ファイルコピー。
            srcPath = DataGetCom.getInitSampleDataFilePath("/output_format/");
            // The output-format destination is built with one empty argument, whereas the
            // input-format destination above takes two.
            networkDir = new NetworkDirCom(srcPath);

            if (networkDir.existsDirectory()) {

                // ファイルが有る場合。コピー先は設定値が無い為、未入力でコピーする
                targetPath = DataGetCom.getOutputFormFormatFilePath("");
                networkDir.copyTo(targetPath);

            }

            // 初期サンプルデータ：表作成ファイルコピー。
            srcPath = DataGetCom.getInitSampleDataFilePath("/table/");
            networkDir = new NetworkDirCom(srcPath);

            if (networkDir.existsDirectory()) {

                // ファイルが有る場合。
                targetPath = DataGetCom.getTblCreateFilePath("");
                networkDir.copyTo(targetPath);

            }

        } catch (ScmSystemException scmExp) {
            // Rethrown as is so that it does not pass through the general catch below and get
            // handled a second time.
            throw scmExp;
        } catch (Exception exp) {
            throwScmSystemException(exp);
        } finally {
            endBiz();
        }

        return result;

    }

}
