/*
 * Builds a downloadable Excel workbook from a named template file. The service method takes the
 * file name from the event's controller object, appends it to the template directory, and rejects
 * names that are not plain file names or that match no existing file. It then opens the workbook
 * with one of two Excel builders chosen by the name. A chain of sheet helpers, picked by the same
 * name, fills and renames the sheets; each call returns the builder the next call uses. The
 * finished bytes are wrapped with the name in a ScmFileObject on the result, and every call runs
 * between startBiz and endBiz.
 */
package jp.co.elravex.sprist.sep.templateoutput.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.MakeExcelCom;
import jp.co.elravex.sprist.scm.common.comservice.MakeExcelComOfPoi31;
import jp.co.elravex.sprist.scm.common.comservice.NetworkFileCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.templateoutput.common.DataExportSetupSheetCom;
import jp.co.elravex.sprist.sep.templateoutput.common.DataExtractSheetCom;
import jp.co.elravex.sprist.sep.templateoutput.common.DataImportSetupSheetCom;
import jp.co.elravex.sprist.sep.templateoutput.common.InputFormTemplateCom;
import jp.co.elravex.sprist.sep.templateoutput.common.IntputFormMasterSetupSheetCom;
import jp.co.elravex.sprist.sep.templateoutput.common.OutputFormMasterSetupSheetCom;
import jp.co.elravex.sprist.sep.templateoutput.common.StartPackBulletinEntryInputFormTemplateCom;
import jp.co.elravex.sprist.sep.templateoutput.common.StartPackBulletinInfoTableSetupSheetCom;
import jp.co.elravex.sprist.sep.templateoutput.common.StartPackBulletinInputFomMasterSetupSheetCom;
import jp.co.elravex.sprist.sep.templateoutput.common.TableSetupSheetCom;
import jp.co.elravex.sprist.sep.templateoutput.service.TemplateOutputControllerObject;

/**
 * sepサービスインターフェースより呼び出されるイベントを実装するクラス
 *
 */
public class TemplateOutputBiz extends SepBiz {

    /**
     * コンストラクタ
     *
     * @param event sepイベント
     */
    public TemplateOutputBiz(SepEvent event){
        // The same event is also passed to service by the listener, so the base class and service
        // see one event object.
        super(event);
    }

    /**
     * 指定されたテンプレートファイルを編集し、ダウンロード用のファイルを作成する
     *
     * @param event TemplateOutputEvent
     * @return TemplateOutputEventResult
     * @throws SystemException SystemException
     * @throws ApplicationException ApplicationException
     */
    @SuppressWarnings("null")
    public TemplateOutputEventResult service(TemplateOutputEvent event)
            throws SystemException, ApplicationException {
        // For a given name only one of excelCom and poiCom is opened, and the other stays null;
        // the name checks further down decide which one is edited and read.
        MakeExcelCom excelCom = null;
        MakeExcelComOfPoi31 poiCom = null;
        byte[] fileBytes = null;
        TemplateOutputEventResult result = null;
        String strFileName = "";
        String strFilePath = null;
        try {
            // startBiz is paired with endBiz in the finally block, which runs on success and on
            // every exception.
            startBiz();
            // イベントから必要な情報を取得
            TemplateOutputControllerObject tempObj = event.controllerObject;
            // The result is created before any file work, but objFile is set only as the last step
            // of the try block.
            result = new TemplateOutputEventResult();

            // コントローラから取得したテンプレートファイル名を編集
            strFileName = tempObj.strFileName;
            // The name is appended directly to the directory string with no separator added, e.g.
            // "dir/" plus "a.xls" gives "dir/a.xls".
            strFilePath = new StringBuilder(DataGetCom.getTemplateFilePath())
                    .append(strFileName).toString();
            // テンプレートファイルの存在チェック
            if (!isPlainFileName(strFileName) || !new NetworkFileCom(strFilePath).existsFile()) {
                // Reached when the name is null, empty, contains a slash, backslash or colon, is
                // "." or "..", or names no existing file; the name check runs first, so existsFile
                // is never called for a rejected name.
                ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.scm.E-00-003", null, null));
            }

            // (1)ファイルをオープンする
            if (strFileName.equals(DataGetCom.getMessage("sprist.sep.minputformmaintenance_setup_file_name", "", ""))) {
                // The two message keys minputformmaintenance_setup_file_name and
                // startpack_bulletin_master_setup_file_name open with MakeExcelComOfPoi31 and all
                // other names with MakeExcelCom. The same two names are checked again when
                // choosing the sheet helpers and when reading the bytes, so a name added here must
                // be added in all three places.
                poiCom = new MakeExcelComOfPoi31(strFilePath);
            } else if (strFileName.equals(DataGetCom.getMessage("sprist.sep.startpack_bulletin_master_setup_file_name", "", ""))) {
                poiCom = new MakeExcelComOfPoi31(strFilePath);
            } else {
                // This also covers names that match no sheet branch below; such a template is
                // opened and its bytes are returned without any sheet edits.
                excelCom = new MakeExcelCom(strFilePath);
            }

            // (2)ダウンロードしようとしているテンプレートのファイル名を判定し、処理を振り分ける
            // データテーブル出力設定
            if (strFileName.equals(DataGetCom.getMessage("sprist.sep.datatable_export_setup_file_name", "", ""))) {
                // Each setup helper runs in a fixed order: makeTemplate, then the SEP data,
                // default info and initial data sheets, then changeSheetName for colours and
                // names. The returned builder is kept each time, so later calls and getBytes see
                // the edited workbook.
                excelCom = DataExportSetupSheetCom.makeTemplate(excelCom);
                // [SEPデータ]シート
                excelCom = DataExportSetupSheetCom.setSepData(excelCom);
                // [既定値情報]シート
                excelCom = DataExportSetupSheetCom.setDefInfo(excelCom);
                // [初期値データ]シート
                excelCom = DataExportSetupSheetCom.setInitData(excelCom);
                // 各シートの色・シート名変更
                excelCom = DataExportSetupSheetCom.changeSheetName(excelCom);
            // mデータ抽出・取込設定
            } else if (strFileName.equals(DataGetCom.getMessage("sprist.sep.mdataextract_import_setup_file_name", "", ""))) {
                excelCom = DataExtractSheetCom.makeTemplate(excelCom);
                // [SEPデータ]シート
                excelCom = DataExtractSheetCom.setSepData(excelCom);
                // [既定値情報]シート
                excelCom = DataExtractSheetCom.setDefInfo(excelCom);
                // [初期値データ]シート
                excelCom = DataExtractSheetCom.setInitData(excelCom);
                // 各シートの色・シート名変更
                excelCom = DataExtractSheetCom.changeSheetName(excelCom);
            // データテーブル取込設定
            } else if (strFileName.equals(DataGetCom.getMessage("sprist.sep.datatable_import_setup_file_name", "", ""))) {
                excelCom = DataImportSetupSheetCom.makeTemplate(excelCom);
                // [SEPデータ]シート
                excelCom = DataImportSetupSheetCom.setSepData(excelCom);
                // [既定値情報]シート
                excelCom = DataImportSetupSheetCom.setDefInfo(excelCom);
                // [初期値データ]シート
                excelCom = DataImportSetupSheetCom.setInitData(excelCom);
                // 各シートの色・シート名変更
                excelCom = DataImportSetupSheetCom.changeSheetName(excelCom);
            // 入力フォームテンプレート
            } else if (strFileName.equals(DataGetCom.getMessage("sprist.sep.input_form_template_file_name", "", ""))
                    || strFileName.equals(DataGetCom.getMessage("sprist.sep.input_form_template_file_name_no_sign", "", ""))) {
                // Two message keys, with and without sign, share this helper, and only three steps
                // run: there is no initial data sheet and no changeSheetName call.
                excelCom = InputFormTemplateCom.makeTemplate(excelCom);
                // [SEPデータ]シート
                excelCom = InputFormTemplateCom.setSepData(excelCom);
                // 色・定義情報
                excelCom = InputFormTemplateCom.setDefInfo(excelCom);
            // 入力フォームマスタ設定
            } else if (strFileName.equals(DataGetCom.getMessage("sprist.sep.minputformmaintenance_setup_file_name", "", ""))) {
                // Works on poiCom, which the open step created for this same name.
                poiCom = IntputFormMasterSetupSheetCom.makeTemplate(poiCom);
                // [SEPデータ]シート
                poiCom = IntputFormMasterSetupSheetCom.setSepData(poiCom);
                // [定義情報]シート
                poiCom = IntputFormMasterSetupSheetCom.setDefInfo(poiCom);
                // [初期値データ]シート
                poiCom = IntputFormMasterSetupSheetCom.setInitData(poiCom);
                // 各シートの色・シート名変更
                poiCom = IntputFormMasterSetupSheetCom.changeSheetName(poiCom);
            // 出力フォームマスタ設定
            } else if (strFileName.equals(DataGetCom.getMessage("sprist.sep.outputformmaintenance_setup_file_name", "", ""))) {
                excelCom = OutputFormMasterSetupSheetCom.makeTemplate(excelCom);
                // [SEPデータ]シート
                excelCom = OutputFormMasterSetupSheetCom.setSepData(excelCom);
                // [定義情報]シート
                excelCom = OutputFormMasterSetupSheetCom.setDefInfo(excelCom);
                // [初期値データ]シート
                excelCom = OutputFormMasterSetupSheetCom.setInitData(excelCom);
                // 各シートの色・シート名変更
                excelCom = OutputFormMasterSetupSheetCom.changeSheetName(excelCom);
            // 開始パック掲示情報報登録フォームテンプレート
            } else if (strFileName.equals(DataGetCom.getMessage("sprist.sep.startpack_bulletin_entry_form_template_file_name", "", ""))) {
                // The bulletin entry form runs all five steps, unlike the plain input form
                // template, which stops after setDefInfo.
                excelCom = StartPackBulletinEntryInputFormTemplateCom.makeTemplate(excelCom);
                // [SEPデータ]シート
                excelCom = StartPackBulletinEntryInputFormTemplateCom.setSepData(excelCom);
                // 色・定義情報
                excelCom = StartPackBulletinEntryInputFormTemplateCom.setDefInfo(excelCom);
                // [初期値データ]シート
                excelCom = StartPackBulletinEntryInputFormTemplateCom.setInitData(excelCom);
                // 各シートの色・シート名変更
                excelCom = StartPackBulletinEntryInputFormTemplateCom.changeSheetName(excelCom);
            // 開始パック掲示情報テーブル設定
            } else if (strFileName.equals(DataGetCom.getMessage("sprist.sep.startpack_bulletin_table_setup_file_name", "", ""))) {
                excelCom = StartPackBulletinInfoTableSetupSheetCom.makeTemplate(excelCom);
                // [SEPデータ]シート
                excelCom = StartPackBulletinInfoTableSetupSheetCom.setSepData(excelCom);
                // [既定値情報]シート
                excelCom = StartPackBulletinInfoTableSetupSheetCom.setDefInfo(excelCom);
                // [初期値データ]シート
                excelCom = StartPackBulletinInfoTableSetupSheetCom.setInitData(excelCom);
                // 各シートの色・シート名変更
                excelCom = StartPackBulletinInfoTableSetupSheetCom.changeSheetName(excelCom);
            // 開始パック掲示情報マスタ設定
            } else if (strFileName.equals(DataGetCom.getMessage("sprist.sep.startpack_bulletin_master_setup_file_name", "", ""))) {
                // This second poiCom path matches the second MakeExcelComOfPoi31 open above.
                poiCom = StartPackBulletinInputFomMasterSetupSheetCom.makeTemplate(poiCom);
                // [SEPデータ]シート
                poiCom = StartPackBulletinInputFomMasterSetupSheetCom.setSepData(poiCom);
                // [既定値情報]シート
                poiCom = StartPackBulletinInputFomMasterSetupSheetCom.setDefInfo(poiCom);
                // [初期値データ]シート
                poiCom = StartPackBulletinInputFomMasterSetupSheetCom.setInitData(poiCom);
                // 各シートの色・シート名変更
                poiCom = StartPackBulletinInputFomMasterSetupSheetCom.changeSheetName(poiCom);
            // テーブルテンプレート
            } else if (strFileName.equals(DataGetCom.getMessage("sprist.sep.create_table_template_file_name", "", ""))) {
                // The table template skips setInitData but still calls changeSheetName after
                // setDefInfo.
                excelCom = TableSetupSheetCom.makeTemplate(excelCom);
                // [SEPデータ]シート
                excelCom = TableSetupSheetCom.setSepData(excelCom);
                // 色・定義情報
                excelCom = TableSetupSheetCom.setDefInfo(excelCom);
                // 各シートの色・シート名変更
                excelCom = TableSetupSheetCom.changeSheetName(excelCom);
            }
            // Excelバイト値取得
            if (strFileName.equals(DataGetCom.getMessage("sprist.sep.minputformmaintenance_setup_file_name", "", ""))) {
                // The bytes come from the builder opened for this name, so these checks must
                // mirror the open step exactly.
                fileBytes = poiCom.getBytes();
            } else if (strFileName.equals(DataGetCom.getMessage("sprist.sep.startpack_bulletin_master_setup_file_name", "", ""))) {
                fileBytes = poiCom.getBytes();
            } else {
                // Every other name reads from excelCom, whether or not a sheet branch matched.
                fileBytes = excelCom.getBytes();
            }
            // イベントリザルトに情報をセットする
            result.objFile = new ScmFileObject(strFileName, fileBytes);

        } catch (ApplicationException e) {
            // Application errors, such as the missing-template message, pass through unchanged
            // instead of being wrapped as system errors.
            throw e;
        } catch (ScmSystemException e) {
            // Already wrapped system errors are rethrown as they are; only other exceptions reach
            // throwScmSystemException.
            throw e;
        } catch (Exception e) {
            // 例外処理
            throwScmSystemException(e);
        } finally {
            endBiz();
        }
        return result;
    }

    /**
     * ファイル名がディレクトリ指定を含まない単一のファイル名であるか判定する
     *
     * @param name ファイル名
     * @return 単一のファイル名の場合true
     */
    private static boolean isPlainFileName(String name) {
        // Null and empty names are rejected first, so the character checks below never see null.
        if (name == null || name.length() == 0) {
            return false;
        }
        // Any slash, backslash or colon rejects the name, e.g. "sub/a.xls", "..\a.xls" and
        // "C:a.xls" all return false, so the appended name carries no directory or drive part.
        if (name.indexOf('/') >= 0 || name.indexOf('\\') >= 0 || name.indexOf(':') >= 0) {
            return false;
        }
        // "." and ".." contain no separator, so they are rejected here by exact match; a name such
        // as "a..xls" still passes.
        return !".".equals(name) && !"..".equals(name);
    }

}
