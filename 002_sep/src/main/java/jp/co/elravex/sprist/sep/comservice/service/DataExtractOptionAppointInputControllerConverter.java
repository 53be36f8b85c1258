/*
 * Parses the request from the data-extract option input screen into a
 * DataExtractOptionAppointInputControllerObject. It reads the header codes, then fills parallel
 * arrays with one entry per extract item from parameters suffixed 1..count. Items that share an
 * extract code and a detail number are then given one common condition value. The object is stored
 * in the session under the caller's key and returned.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * DataExtractOptionAppointInputControllerConverter -  [汎用]データ取出時指定入力画面コントローラコンバータクラス
 */
public class DataExtractOptionAppointInputControllerConverter extends SepControllerConverter {

    /**
     * コンストラクタ<br>
     * @param controller SepServiceControllerオブジェクト
     */
    public DataExtractOptionAppointInputControllerConverter(SepServiceController controller) {
        super(controller);
    }

    /**
     * コンバート<br>
     * @param request HttpServletRequestオブジェクト
     * @param strSessionKey セッションキー
     * @return コントローラオブジェクト
     * @throws SystemException システム例外
     */
    public DataExtractOptionAppointInputControllerObject convert(HttpServletRequest request, String strSessionKey)
    	throws SystemException {

    	//変数定義
        DataExtractOptionAppointInputControllerObject controllerobject = null;
    	ParameterCom parametercom = null;
    	String strBufDATA_EXTRACT_CD = "";
    	BigDecimal bdecBufDETAIL_NO = new BigDecimal(0);

    	try {
    		// Paired with endConvert in the finally block.
    		startConvert();
    		//パラメータマネージャのインスタンス生成
    		parametercom = new ParameterCom();

    		//コントローラオブジェクトのインスタンス生成
    		controllerobject = new DataExtractOptionAppointInputControllerObject();

    		//画面からのリクエストを日本語表示する
	        request.setCharacterEncoding(parametercom.getUserCharEncoding());

	        // 画面からの値をコントローラオブジェクトへ格納
	        // データ取出画面からの場合
	        //入力フォームコード
	        controllerobject.strINPUT_FORM_CD = DataUtil.toString(super.getRequestParameter(request, "hdnINPUT_FORM_CD"));
	        //入力フォームバージョンコード
	        controllerobject.strINPUT_FORM_VERSION_CD = DataUtil.toString(super.getRequestParameter(request, "hdnINPUT_FORM_VERSION_CD"));
	        //出力フォームコード
	        controllerobject.strOUTPUT_FORM_CD = DataUtil.toString(super.getRequestParameter(request, "hdnOUTPUT_FORM_CD"));
	        //データ取出数
	        controllerobject.lngDATA_EXTRACT_COUNT = NumberUtil.toNumberTypeZero(super.getRequestParameter(request, "hdnDATA_EXTRACT_COUNT")).longValue();
	        //データ取出数はリクエストパラメータ数を上限とする
	        controllerobject.lngDATA_EXTRACT_COUNT = Math.min(controllerobject.lngDATA_EXTRACT_COUNT, (long)request.getParameterMap().size());
	        //データ取出コード
	        controllerobject.strDATA_EXTRACT_CD = new String[(int)controllerobject.lngDATA_EXTRACT_COUNT];
	        //データ取出名
	        controllerobject.strDATA_EXTRACT_NAME = new String[(int)controllerobject.lngDATA_EXTRACT_COUNT];
	        //フォームデータ取出明細番号
	        controllerobject.bdecFORM_DATA_EXTRACT_DETAIL_NO = new BigDecimal[(int)controllerobject.lngDATA_EXTRACT_COUNT];
	        //明細番号
	        controllerobject.bdecDETAIL_NO = new BigDecimal[(int)controllerobject.lngDATA_EXTRACT_COUNT];
	        //判定値データ種別区分
            controllerobject.strCONDITION_VAL_DATA_TYPE_DIV = new String[(int)controllerobject.lngDATA_EXTRACT_COUNT];
            //指摘項目名
            controllerobject.strINDICATE_ARTICLE_NAME = new String[(int)controllerobject.lngDATA_EXTRACT_COUNT];
	        //判定値
            controllerobject.strCONDITION_VAL = new String[(int)controllerobject.lngDATA_EXTRACT_COUNT];
            //呼出フラグ
            controllerobject.strCALLING_FLG = DataUtil.toString(super.getRequestParameter(request, "hdnCALLING_FLG"));

            // Parameter suffixes run from 1 to count while array indices run from 0 to count-1;
            // with count 3, hdnDATA_EXTRACT_CD1..3 fill indices 0..2. Count was capped at the
            // number of request parameters, so neither the arrays nor this loop can grow beyond
            // that.
            for(int i = 1; i <= controllerobject.lngDATA_EXTRACT_COUNT; i++) {
                controllerobject.strDATA_EXTRACT_CD[i - 1] = DataUtil.toString(super.getRequestParameter(request, "hdnDATA_EXTRACT_CD" + i));
                controllerobject.bdecFORM_DATA_EXTRACT_DETAIL_NO[i - 1] = NumberUtil.toNumberTypeZero(
                        super.getRequestParameter(request, "hdnDATA_EXTRACT_DETAIL_NO" + i));
                controllerobject.strDATA_EXTRACT_NAME[i - 1] = DataUtil.toString(super.getRequestParameter(request, "hdnDATA_EXTRACT_NAME" + i));
                controllerobject.bdecDETAIL_NO[i - 1] = NumberUtil.toNumberTypeZero(super.getRequestParameter(request, "hdnDETAIL_NO" + i));
                controllerobject.strCONDITION_VAL_DATA_TYPE_DIV[i - 1] = DataUtil.toString(super.getRequestParameter(request, "hdnCONDITION_VAL_DATA_TYPE_DIV" + i));
                controllerobject.strINDICATE_ARTICLE_NAME[i - 1] = DataUtil.toString(super.getRequestParameter(request, "dspINDICATE_ARTICLE_NAME" + i));
                controllerobject.strCONDITION_VAL[i - 1] = DataUtil.toString(super.getRequestParameter(request, "txtCONDITION_VAL" + i));
	        }

	        // Items are keyed by the pair (extract code, detail number). List keys compare element
	        // by element with equals, so the BigDecimal detail numbers must also match in scale: 1
	        // and 1.0 are different keys.
	        Map mapFirstCONDITION_VAL = new HashMap();
	        for(int i = 1; i <= controllerobject.lngDATA_EXTRACT_COUNT; i++) {
	            strBufDATA_EXTRACT_CD = controllerobject.strDATA_EXTRACT_CD[i - 1];
	            bdecBufDETAIL_NO = controllerobject.bdecDETAIL_NO[i - 1];
	            List lstKey = Arrays.asList(new Object[] {strBufDATA_EXTRACT_CD, bdecBufDETAIL_NO});
	            //「データ取出コード」と「明細番号」がともに同じ最初の項目の判定値をコピー
	            if(mapFirstCONDITION_VAL.containsKey(lstKey)) {
	                // A later item with the same pair takes the first item's condition value,
	                // replacing what was submitted. For example, items 1 and 3 both keyed ("A", 2)
	                // with values "x" and "y" leave item 3 with "x".
	                controllerobject.strCONDITION_VAL[i - 1] = (String)mapFirstCONDITION_VAL.get(lstKey);
	            } else {
	                // The first occurrence of a pair keeps its own submitted value and becomes the
	                // value later duplicates copy.
	                mapFirstCONDITION_VAL.put(lstKey, controllerobject.strCONDITION_VAL[i - 1]);
	            }
	        }
            //セッションにコントローラオブジェクトを設定
            super.getScmSession().setSessionInputValue(strSessionKey, controllerobject);
	        // The object was stored under strSessionKey just before this return, so the session is
	        // updated only when parsing completes.
	        return controllerobject;
	    } catch (Exception e) {
	        throwScmSystemException(e);
	        // Java requires this return because the compiler cannot know that
	        // throwScmSystemException does not return.
	        return controllerobject;
	    } finally {
	        // endConvert runs after the return value is fixed, on both paths.
	        endConvert();
	    }
	}
}
