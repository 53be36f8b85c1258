/*
 * Converts the list output screen's request into an EntryDataOutputListOutputControllerObject and
 * stores it in the session input area under "EntryDataOutputListOutput". It reads the output form
 * code and the selected access authority division, then two numbered groups of search conditions.
 * Each group's size comes from a hidden count field, and each row is read from parameters suffixed
 * with 1 up to that count into a fresh object from getConditionFormObject. While reading common
 * conditions, the multi-select workflow status and data entry checkboxes are also gathered onto
 * the main object. The encoding is set before any parameter is read, and endConvert runs in
 * finally.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.service;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * 「エントリデータ出力一覧表示」処理サービスのコントローラコンバータークラス<br>
 * <p>
 *
 */
public class EntryDataOutputListOutputControllerConverter extends SepControllerConverter{

	/**
	 * コンストラクタ<br>
	 * 親クラスのコンストラクタを呼び出す。<br>
	 * @param controller
	 */
	public EntryDataOutputListOutputControllerConverter( SepServiceController controller ){
		super( controller );
	}

	/**
	 * コントローラインスタンスの生成、値設定を行う。<br>
	 */
	public EntryDataOutputListOutputControllerObject convert( HttpServletRequest request ) throws SystemException{

		//コントローラオブジェクト
		EntryDataOutputListOutputControllerObject controllerObject = null;
		String strWorkStatus[] ;

		int	 intCommonConditionCount=0;
		int	 intConditionCount = 0;
		
		try{

			startConvert();
			//パラメータComインスタンス生成
			ParameterCom parameterCom = new ParameterCom();
			//コントローラインスタンスの生成
			controllerObject = new EntryDataOutputListOutputControllerObject();
			//リクエストのキャラクタセットの設定
			request.setCharacterEncoding( parameterCom.getUserCharEncoding() );
			//出力フォームCD取得
			String strOUTPUT_FORM_CD = super.getRequestParameter( request, "hdnOUTPUT_FORM_CD" );
			controllerObject.strOutputSettingCd =  DataUtil.toString( strOUTPUT_FORM_CD );

			//権限区分のコンボボックスから値の取得
			String strAccessAuthorityDiv = super.getRequestParameter( request, "selACCESS_AUTH_DIV" );
			controllerObject.strAccessAuthorityDiv = DataUtil.toString( strAccessAuthorityDiv );
			
			//共通条件の件数を取得
			intCommonConditionCount = NumberUtil.toNumberTypeZero(
					super.getRequestParameter( request, "hdnCOMMON_CONDITION_COUNT" ) ).intValue();

			// The count is trusted as sent. Zero leaves commonSearchCondition empty, and any
			// positive count creates one row per index, whichever parameters actually exist.
			controllerObject.intCommonConditionCount = intCommonConditionCount;

			controllerObject.commonSearchCondition = new ArrayList();
			
			// Parameter names are 1-based: for intCnt 0 the row reads hdnCOMMON_ARTICLE_DIV1,
			// txtCOMMON_CONDITION1_1 and txtCOMMON_CONDITION1_2.
			for(int intCnt = 0 ; intCnt < intCommonConditionCount ; intCnt++){
				//コントロールオブジェクト取得
				EntryDataOutputListIndicateDataExtractControllerObject controllerObjectDetail = getConditionFormObject();
				//リクエストオブジェクト取得
				controllerObjectDetail.strCOMMON_ARTICLE_DIV = DataUtil.toString( super.getRequestParameter( request, "hdnCOMMON_ARTICLE_DIV" + ( intCnt + 1 ) ) );
				controllerObjectDetail.strOUTPUT_FORM_DATA_TYPE_DIV = DataUtil.toString( super.getRequestParameter( request, "hdnCOMMON_DATA_TYPE_DIV" +( intCnt + 1 ) ) );
				controllerObjectDetail.strINDICATE_ARTICLE_NAME = DataUtil.toString( super.getRequestParameter( request, "hdnCOMMON_INDICATE_ARTICLE_NAME" +( intCnt + 1 ) ) );
				controllerObjectDetail.strCONDITION1 = DataUtil.toString( super.getRequestParameter( request, "txtCOMMON_CONDITION" + (intCnt + 1) + "_1" ) );
				controllerObjectDetail.strCONDITION2 = DataUtil.toString( super.getRequestParameter( request, "txtCOMMON_CONDITION" + (intCnt + 1) + "_2" ) );

				// WF状況の値を取得（複数可）
				if( controllerObjectDetail.strCOMMON_ARTICLE_DIV.equals("04") ) {
					// The list is created anew for each row whose division is "04". With two such
					// rows the second replaces the first, though both read the same chkWF_STATUS
					// values. With no such row, this code never sets aryWF_STATUS.
					controllerObject.aryWF_STATUS = new ArrayList<String>();
					strWorkStatus = super.getRequestParameterValues( request, "chkWF_STATUS" );
					// A null value array leaves the list present but empty. Otherwise every
					// checked value is added in request order.
					if( strWorkStatus != null){
						for( int intCntWork = 0 ; intCntWork < strWorkStatus.length ; intCntWork++ ){
							controllerObject.aryWF_STATUS.add( strWorkStatus[intCntWork]);
						}
					}
				}

				// 記入ステータスの値を取得（複数可）
				if( controllerObjectDetail.strCOMMON_ARTICLE_DIV.equals("03") ){

					// Same pattern for division "03": the list is recreated per matching row and
					// filled with every chkDATA_ENTRY_DIV value.
					controllerObject.aryDATA_ENTRY_DIV = new ArrayList<String>();
					String[] aryDataEntry = super.getRequestParameterValues( request, "chkDATA_ENTRY_DIV" );
					if( aryDataEntry != null){
						for( int intCntWork = 0 ; intCntWork < aryDataEntry.length ; intCntWork++ ){

							controllerObject.aryDATA_ENTRY_DIV.add( aryDataEntry[intCntWork] );
						}
					}
				}
				//コントロールオプジェクトを追加
				controllerObject.commonSearchCondition.add(controllerObjectDetail);
			}

			//条件の件数を取得
			intConditionCount = NumberUtil.toNumberTypeZero(
					super.getRequestParameter( request, "hdnCONDITION_COUNT" ) ).intValue();

			// The second group uses hdnCONDITION_COUNT and its own prefixes. Each row carries a
			// detail number, four condition slots, an operator, a data type and a display name,
			// and strCOMMON_ARTICLE_DIV is not read here.
			controllerObject.intConditionCount = intConditionCount;
			controllerObject.searchCondition = new ArrayList();
			
			for(int intCnt = 0 ; intCnt < intConditionCount ; intCnt++){
				//コントロールオブジェクト取得
				EntryDataOutputListIndicateDataExtractControllerObject controllerObjectDetail = getConditionFormObject();
				//リクエストオブジェクト取得
				controllerObjectDetail.strDETAIL_NO = DataUtil.toString( super.getRequestParameter( request, "hdnDETAIL_NO" + ( intCnt + 1 ) ) );
				// Slots follow txtCONDITION<row>_<slot>, e.g. intCnt 1 reads txtCONDITION2_1
				// through txtCONDITION2_4.
				controllerObjectDetail.strCONDITION1 = DataUtil.toString( super.getRequestParameter( request, "txtCONDITION" + (intCnt + 1) + "_1" ) );
				controllerObjectDetail.strCONDITION2 = DataUtil.toString( super.getRequestParameter( request, "txtCONDITION" + (intCnt + 1) + "_2" ) );
				controllerObjectDetail.strCONDITION3 = DataUtil.toString( super.getRequestParameter( request, "txtCONDITION" + (intCnt + 1) + "_3" ) );
				controllerObjectDetail.strCONDITION4 = DataUtil.toString( super.getRequestParameter( request, "txtCONDITION" + (intCnt + 1) + "_4" ) );
				// The operator for each row comes from a select named selHEAD_SEARCH_OPERATOR_DIV
				// followed by the row number.
				controllerObjectDetail.strOUTPUT_FORM_SEARCH_OPERATOR_DIV = DataUtil.toString( super.getRequestParameter( request, "selHEAD_SEARCH_OPERATOR_DIV" + (intCnt + 1) ) );
				controllerObjectDetail.strOUTPUT_FORM_DATA_TYPE_DIV = DataUtil.toString( super.getRequestParameter( request, "hdnDATA_TYPE_DIV" +( intCnt + 1 ) ) );
				controllerObjectDetail.strINDICATE_ARTICLE_NAME = DataUtil.toString( super.getRequestParameter( request, "hdnINDICATE_ARTICLE_NAME" +( intCnt + 1 ) ) );
				
				//コントロールオプジェクトを追加
				controllerObject.searchCondition.add(controllerObjectDetail);
			}
			
			//取得した引数をセッションに保持する。取得したパラメータを一時保持
			getScmSession().setSessionInputValue( "EntryDataOutputListOutput", controllerObject );
			
		} catch ( Exception ex ){

			throwScmSystemException ( ex );
			return controllerObject;

		} finally {

			endConvert();
		}
		return controllerObject;
	}

	/**
	 * 「エントリデータ出力一覧表示」処理の「データ抽出オプション指定」処理画面情報用コントロールオブジェクト生成
	 */
	private EntryDataOutputListIndicateDataExtractControllerObject getConditionFormObject(){
		
		// Every string field except strCOMMON_ARTICLE_DIV starts as the empty string. Fields the
		// loops never read, such as strTBL_NAME and strCLM_NAME, therefore stay "" rather than
		// null.
		EntryDataOutputListIndicateDataExtractControllerObject  controllerObject = null;

		controllerObject = new EntryDataOutputListIndicateDataExtractControllerObject();

		controllerObject.strDETAIL_NO = "";
		controllerObject.strTBL_NAME = "";
		controllerObject.strCLM_NAME = "";
		controllerObject.strOUTPUT_FORM_DATA_TYPE_DIV = "";
		controllerObject.strINDICATE_ARTICLE_NAME = "";
		controllerObject.strCONDITION1 = "";
		controllerObject.strCONDITION2 = "";
		controllerObject.strCONDITION3 = "";
		controllerObject.strCONDITION4 = "";
		controllerObject.strOUTPUT_FORM_SEARCH_OPERATOR_DIV = "";
		
		return controllerObject;
	}
}
