/*
 * Reads the data import setting code from a delete request into a new
 * DataImportDeleteControllerObject, between startConvert and endConvert.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * 入力画面からのリクエストをデータ取り込み設定削除コントローラオブジェクトに変換するコンバータクラスです。
 *
 */
public class DataImportDeleteControllerConverter extends SepControllerConverter {

    /**
     * コンストラクタです。
     * @param controller
     */
    public DataImportDeleteControllerConverter(SepServiceController controller) {
        super(controller);
    }

    /**
     * コントローラオブジェクトへの変換処理です。
     * @param request
     * @return
     * @throws SystemException
     */
    public DataImportDeleteControllerObject convert(HttpServletRequest request) throws SystemException {

        // 戻り値
        DataImportDeleteControllerObject controllerObject = null;

        // Any exception, including an UnsupportedEncodingException from the encoding call, is
        // passed to throwScmSystemException.
        try {

            // 変換開始
            startConvert();

            ParameterCom paramCom = new ParameterCom();

            // ControllerObjectの生成
            controllerObject = new DataImportDeleteControllerObject();

            // Must come before the parameter read below, because the servlet API does not apply an
            // encoding set after parameters have been read.
            request.setCharacterEncoding(paramCom.getUserCharEncoding());

            // リクエストより入力したパラメータを取得する

            // 取り込み設定コード
            controllerObject.strDataImportSetupCd = DataUtil.toString(super.getRequestParameter(request, "hdnDATA_IMPORT_SETUP_CD"));

        } catch (Exception e) {
            // 予測外例外 ⇒ 再スロー
            throwScmSystemException(e);
        } finally {
            endConvert();
        }

        // 変換結果を返す
        return controllerObject;
    }

}
