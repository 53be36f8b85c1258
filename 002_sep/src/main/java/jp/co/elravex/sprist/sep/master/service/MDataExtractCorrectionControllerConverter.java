/*
 * Turns a correction request into a MDataExtractCorrectionControllerObject. It first sets the
 * request encoding from ParameterCom, then copies the hidden fields for the extract code, return
 * flag and extract category code, each passed through DataUtil.toString. startConvert and
 * endConvert bracket the work, and any exception is handed to throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * 
 * マスタ汎用抽出（修正）コントローラコンバータ
 * 
 */
public class MDataExtractCorrectionControllerConverter extends SepControllerConverter {

  /**
   * コンストラクタ
   */
  public MDataExtractCorrectionControllerConverter(SepServiceController serviceController) {
    super(serviceController);
  }

  /**
   * コンバート処理
   * 
   * @see HttpServletRequest
   * @param request リクエスト
   * @return コントローラオブジェクト
   */
  public MDataExtractCorrectionControllerObject convert(HttpServletRequest request) throws SystemException {

    MDataExtractCorrectionControllerObject lobjControllerObject = null;
    ParameterCom lobjParameterCom = null;

    try {
      startConvert();

      // ParameterCOMオブジェクトを生成
      lobjParameterCom = new ParameterCom();

      // コントローラオブジェクトを生成
      lobjControllerObject = new MDataExtractCorrectionControllerObject();

      // リクエストインスタンスの文字コードをリクエストテンプレートの文字コードに設定
      request.setCharacterEncoding(lobjParameterCom.getUserCharEncoding());

      // パラメータを取得
      // 抽出マスタ一覧より選択されたデータ抽出(CD)
      lobjControllerObject.strDATA_EXTRACT_CD = DataUtil.toString(getRequestParameter(request, "hdnDATA_EXTRACT_CD"));
      // 戻りフラグ
      lobjControllerObject.hdnRETURN_FLG = DataUtil.toString(getRequestParameter(request, "hdnRETURN_FLG"));
      // 抽出マスタ一覧より選択されたデータ抽出区分(CD)
      lobjControllerObject.hdnDATA_EXTRACT_CATEGORY_CD = DataUtil.toString(getRequestParameter(request, "hdnDATA_EXTRACT_CATEGORY_CD"));

    } catch (Exception e) {
      // Covers UnsupportedEncodingException from setCharacterEncoding as well as any failure while
      // reading the parameters.
      this.throwScmSystemException(e);
    } finally {
      endConvert();
    }

    return lobjControllerObject;
  }
}
