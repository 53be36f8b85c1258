/*
 * Builds the sub-screen's controller object from the request and keeps it in the session under
 * "EntryDataSearchInitDisposal". Only the form category code is read here, and FORM_CATEGORY_CD
 * takes precedence over hdnFORM_CATEGORY_CD.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * SEP取込情報閲覧
 * サブ画面表示サービスコンバータクラス
 * イベントを実行できる状態にコンバートする
 * この処理では引数のEntryDataSearchInitDisposalControllerObjectに値をセットし、コントローラオブジェクト(セッション上)へのセットする処理のみ行う。
 * 本サービスを呼出すアクションクラスでcheckメソッドより送信されるリクエストパラメータを個々に取り出し、コントローラオブジェクトにセットする。
 */
public class EntryDataSearchInitDisposalControllerConverter extends SepControllerConverter {
    /**
     * コンストラクタ
     * @param controller
     */
    public EntryDataSearchInitDisposalControllerConverter(SepServiceController controller)
    {
        super(controller);
    }
    
    /**
     * コンバート処理<br>
     * @param request HTTPリクエスト
     * @return サービスコントローラーオブジェクト
     * @throws SystemException
     */
    public EntryDataSearchInitDisposalControllerObject convert(HttpServletRequest request)
    throws SystemException {
    	EntryDataSearchInitDisposalControllerObject controllerObject = null;
    	ParameterCom parameter =  null;
       	try {
       		startConvert();
       		parameter = new ParameterCom();
       		controllerObject = new EntryDataSearchInitDisposalControllerObject();
       		// Set before the parameters are read, since a servlet request applies an encoding only
       		// to parameters not yet parsed.
       		request.setCharacterEncoding(parameter.getUserCharEncoding());
       		// 画面項目 → アクションフォーム

               // FORM_CATEGORY_CD（未指定時は hdnFORM_CATEGORY_CD を使用）
               if (!DataUtil.isNull(super.getRequestParameter(request,"FORM_CATEGORY_CD"))) {
                   // Taken whenever DataUtil.isNull rejects the parameter's value, e.g.
                   // FORM_CATEGORY_CD "C1" with hdnFORM_CATEGORY_CD "C2" gives "C1".
                   controllerObject.strFormCategoryCd = DataUtil.toString(super.getRequestParameter(request,"FORM_CATEGORY_CD"));
               } else {
                   // Reached when FORM_CATEGORY_CD counts as null, e.g. absent with
                   // hdnFORM_CATEGORY_CD "C2" gives "C2"; strPresentRequestFlg is never filled in
                   // this method.
                   controllerObject.strFormCategoryCd = DataUtil.toString(super.getRequestParameter(request,"hdnFORM_CATEGORY_CD"));
               }

               
               // フォーム → セッションコントローラオブジェクト
           this.getScmSession().setSessionInputValue("EntryDataSearchInitDisposal", controllerObject);
       	} catch (Exception e) {
    	    // Failures go to throwScmSystemException, and endConvert runs in finally either way.
    	    throwScmSystemException(e);
    	} finally {
    	    endConvert();
    	}
       	return controllerObject;
    }
}
