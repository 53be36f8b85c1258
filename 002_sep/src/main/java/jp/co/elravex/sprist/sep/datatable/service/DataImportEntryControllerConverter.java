/*
 * Turns the data import setting entry form submission into a DataImportEntryControllerObject
 * holding the header fields, the checked locales and a numbered set of detail rows, and also puts
 * that object in the session input under "DataImportSettingInputEntry". Every single-value field
 * except the registration locale goes through DataUtil.toString. Detail rows are read by adding a
 * zero-based index to each parameter name, up to the count in hdnITEM_COUNT.
 * DataImportCorrectionViewConverter reads these same fields to show the submitted values again.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * 入力画面からのリクエストをデータ取り込み設定登録コントローラオブジェクトに変換するコンバータクラスです。
 *
 */
public class DataImportEntryControllerConverter extends SepControllerConverter {

    /**
     * パラメータ共通クラス
     */
    private ParameterCom paramCom;

    /**
     * コンストラクタ
     * @param controller
     */
    public DataImportEntryControllerConverter(SepServiceController controller) {
        super(controller);
    }

    /**
     * コントローラオブジェクトへの変換処理です。
     * @param request
     * @return
     * @throws SystemException
     */
    public DataImportEntryControllerObject convert(HttpServletRequest request) throws SystemException {

        // 戻り値
        DataImportEntryControllerObject controllerObject = null;

        // 明細部の入力内容
        ArrayList<DataImportEntryItemControllerObject> inputItemValueValue = null;
        // Replaced with a new object for each detail row in the loop below.
        DataImportEntryItemControllerObject controllerItemObject = null;

        try {

            // 変換開始
            startConvert();

            // Created again on each call; here it only supplies the request character encoding.
            paramCom = new ParameterCom();

            // ControllerObjectの生成
            controllerObject = new DataImportEntryControllerObject();

            // Set before any parameter is read, because the servlet API applies the encoding only
            // to parameters read after this call.
            request.setCharacterEncoding(paramCom.getUserCharEncoding());

            // リクエストより入力したパラメータを取得する
            controllerObject.aryUSE_LOCALE = new ArrayList<String>();

            // 使用ロケールID
            String strUSE_LOCALE[] = super.getRequestParameterValues(request, "chkUSE_LOCALE");
            // When the checkbox values come back null the list stays empty rather than null; an
            // empty list makes DataImportCorrectionViewConverter fall back to the registration
            // locale.
            if (strUSE_LOCALE != null) {
                for (int loopCount = 0; loopCount < strUSE_LOCALE.length; loopCount++) {
                    controllerObject.aryUSE_LOCALE.add(strUSE_LOCALE[loopCount]);
                }
            }

            //登録言語
            controllerObject.strENTRY_LOCALE = super.getRequestParameter(request, "selENTRY_LOCALE_ID");

            // 取り込み設定コード
            controllerObject.strDATA_IMPORT_SETUP_CD = DataUtil.toString(super.getRequestParameter(request, "hdnDATA_IMPORT_SETUP_CD"));

            // 取り込み設定名
            controllerObject.strDATA_IMPORT_SETUP_NAME = DataUtil.toString(super.getRequestParameter(request, "txtDATA_IMPORT_SETTING_NAME"));

            // 登録区分
            controllerObject.strENTRY_DIV = DataUtil.toString(super.getRequestParameter(request, "selENTRY_DIV"));

            // ソートNO
            controllerObject.strSORT_NO = DataUtil.toString(super.getRequestParameter(request, "txtSORT_NO"));

            // 見出し有無区分
            controllerObject.strHEAD_EXIST_DIV = DataUtil.toString(super.getRequestParameter(request, "selHEAD_EXIST_DIV"));

            // 区切り文字区分
            controllerObject.strSEPARATE_CHAR_DIV = DataUtil.toString(super.getRequestParameter(request, "selSEPARATE_CHAR_DIV"));

            // 区切り文字
            controllerObject.strSEPARATE_CHAR = DataUtil.toString(super.getRequestParameter(request, "txtSEPARATE_CHAR"));

            // 囲み文字区分
            controllerObject.strENCLOSED_CHAR_DIV = DataUtil.toString(super.getRequestParameter(request, "selENCLOSED_CHAR_DIV"));

            // 囲み文字
            controllerObject.strENCLOSED_CHAR = DataUtil.toString(super.getRequestParameter(request, "txtENCLOSED_CHAR"));

            // 仮申請番号位置
            controllerObject.strPTTN_NO_POS = DataUtil.toString(super.getRequestParameter(request, "txtPTTN_NO_POS"));

            // 履歴番号位置
            controllerObject.strHISTORY_NO_POS = DataUtil.toString(super.getRequestParameter(request, "txtHISTORY_NO_POS"));

            // 明細番号位置
            controllerObject.strDETAIL_NO_POS = DataUtil.toString(super.getRequestParameter(request, "txtDETAIL_NO_POS"));

            // 登録者ユーザーコード位置
            controllerObject.strENTRY_USER_CD_POS = DataUtil.toString(super.getRequestParameter(request, "txtENTRY_USER_CD_POS"));

            // 法人コード位置
            controllerObject.strCOMPANY_CD_POS = DataUtil.toString(super.getRequestParameter(request, "txtCOMPANY_CD_POS"));

            // 組織コード位置
            controllerObject.strORGN_CD_POS = DataUtil.toString(super.getRequestParameter(request, "txtORGN_CD_POS"));

            // 最終更新年月日時分秒
            controllerObject.strLAST_UPDATE_YMDHMS = DataUtil.toString(super.getRequestParameter(request, "hdnLAST_UPDATE_YMDHMS"));

            // 明細項目件数
            controllerObject.strITEM_COUNT = DataUtil.toString(super.getRequestParameter(request, "hdnITEM_COUNT"));

            // 取り込みフラグ
            controllerObject.strImportFlg = DataUtil.toString(super.getRequestParameter(request, "hdnIMPORT_FLG"));

            // 明細部の情報を取得する。
            long longItemCount = Math.min(Long.parseLong(controllerObject.strITEM_COUNT),
                                          (long)request.getParameterMap().size());
            // The row count just computed is the smaller of hdnITEM_COUNT and the number of
            // distinct request parameter names: "5" with 30 parameters reads rows 0 to 4, while
            // "40" with 30 parameters reads 30 rows. A non-numeric count makes Long.parseLong
            // throw, and the catch below passes that to throwScmSystemException.
            inputItemValueValue = new ArrayList<DataImportEntryItemControllerObject>();

            // 明細部の項目を取得し、設定する。
            for (int loopCount = 0; loopCount < longItemCount; loopCount++) {

                // Row n reads parameters whose names end in n, such as txtDETAIL_SORT_NO0 and
                // selDATA_IMPORT_TBL_NAME0 for the first row; a new object for each row keeps rows
                // from sharing fields.
                controllerItemObject = new DataImportEntryItemControllerObject();

                // ソートNO
                controllerItemObject.strDETAIL_SORT_NO = DataUtil.toString(super.getRequestParameter(request, "txtDETAIL_SORT_NO" + loopCount));

                // CSV列No
                controllerItemObject.strCSV_COLUMN_NO = DataUtil.toString(super.getRequestParameter(request, "txtDATA_IMPORT_CSV_CLM_NO" + loopCount));

                // テーブル名
                controllerItemObject.strTABLE_NAME = DataUtil.toString(super.getRequestParameter(request, "selDATA_IMPORT_TBL_NAME" + loopCount));

                // 列名
                controllerItemObject.strCOLUMN_NAME = DataUtil.toString(super.getRequestParameter(request, "selDATA_IMPORT_CLM_NAME" + loopCount));

                // データ型区分
                controllerItemObject.strDATA_TYPE_DIV = DataUtil.toString(super.getRequestParameter(request, "selDATA_IMPORT_DATA_TYPE_DIV" + loopCount));

                // Beanにセット
                inputItemValueValue.add(controllerItemObject);
            }

            // Beanにセット
            controllerObject.itemObjectList = inputItemValueValue;

            // Besides being returned, the same object is put in the session input under this key
            // before endConvert runs.
            getScmSession().setSessionInputValue("DataImportSettingInputEntry", controllerObject);

        } catch (Exception e) {
            // 予測外例外 ⇒ 再スロー
            throwScmSystemException(e);
        } finally {
            // 変換終了
            endConvert();

        }

        // 変換結果を返す
        return controllerObject;
    }

}
