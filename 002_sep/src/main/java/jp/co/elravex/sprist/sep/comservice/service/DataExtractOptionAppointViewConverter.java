/*
 * Builds a DataExtractOptionAppointVM for the extraction-condition screen and stores it in the Scm
 * session under "DataExtractOptionAppoint". Two overloads build the condition rows from a list of
 * Hashtable records through getListCondition and leave every entered value empty. Two others
 * rebuild the rows from a submitted controller object and keep the entered values, and a further
 * overload forwards to one of these with the back IDs read from a BackServiceInfo. In every case
 * rows are grouped into sublists by consecutive equal FORM_DATA_EXTRACT_DETAIL_NO values, so rows
 * must arrive sorted by that number to form one group per number.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.service.BackServiceInfo;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.view.DataExtractOptionAppointFormVM;
import jp.co.elravex.sprist.sep.comservice.view.DataExtractOptionAppointVM;

/**
 * データ抽出条件指定画面ビュー変換クラス
 * 
 */
public class DataExtractOptionAppointViewConverter extends SepViewConverter {

/*	========================================================================
 *	コンストラクタ
 *	======================================================================== */
	/**
	 * コンストラクタ
	 * 
	 * @param svcCtroller サービスコントローラ
	 */
	public DataExtractOptionAppointViewConverter( SepServiceController svcCtroller
		) {
		
		// 親クラスのコンストラクタをコールする
		super( svcCtroller );
	}

/*	========================================================================
 *	パブリックメソッド
 *	======================================================================== */

	 //---------- 単票変換メソッド---------------------------------------

	 /**
	  * モデル情報S変換処理(直接モデル情報Sを引数にする)
	  */
	public void convert( HttpServletRequest request					// HTTPリクエスト
			, String hdnINPUT_FORM_CD						// フォーム種別コード
			, String hdnINPUT_FORM_VERSION_CD		// フォーム版番号
			, ArrayList aryList							// 明細情報
			, String hdnNEXT_APPLICATION_ID					// 次アプリケーションID
			, String hdnNEXT_SERVICE_ID						// 次サービスID
			, String hdnBACK_APPLICATION_ID					// 前アプリケーションID
			, String hdnBACK_SERVICE_ID						// 前サービスID
			, String hdnPRESENT_REQUEST_CD					// 現状態コード
		) throws SystemException, ApplicationException {

		// startConvert and endConvert bracket the work, and endConvert runs in finally even when
		// conversion fails.
		try{
			startConvert();

			// A new view model is built on each call and filled only from the arguments and the
			// request.
			DataExtractOptionAppointVM dataExtractOptionAppointVM = new DataExtractOptionAppointVM();

			dataExtractOptionAppointVM.hdnINPUT_FORM_CD = hdnINPUT_FORM_CD;
			dataExtractOptionAppointVM.hdnINPUT_FORM_VERSION_CD = hdnINPUT_FORM_VERSION_CD;
			dataExtractOptionAppointVM.hdnNEXT_APPLICATION_ID = hdnNEXT_APPLICATION_ID;
			dataExtractOptionAppointVM.hdnNEXT_SERVICE_ID = hdnNEXT_SERVICE_ID;
			dataExtractOptionAppointVM.hdnBACK_APPLICATION_ID = hdnBACK_APPLICATION_ID;
			dataExtractOptionAppointVM.hdnBACK_SERVICE_ID = hdnBACK_SERVICE_ID;
			// This overload fills the input form codes and the present request code, but not the
			// output form code or backInfo.
			dataExtractOptionAppointVM.hdnPRESENT_REQUEST_CD = hdnPRESENT_REQUEST_CD;

			//リクエストパラメータ
			dataExtractOptionAppointVM.hdnBACK_FLG = DataUtil.toString( request.getParameter("hdnBACK_FLG") );

			// The outer list holds one inner list per detail number, in the order the groups first
			// appear in aryList.
			dataExtractOptionAppointVM.formFormList = new ArrayList<ArrayList<DataExtractOptionAppointFormVM>>();
			dataExtractOptionAppointVM.formFormList.addAll( getListCondition( aryList ));

			// データ SessionセットScmセッション
			this.getScmSession().setSessionOutputValue("DataExtractOptionAppoint",dataExtractOptionAppointVM);

		}catch(Exception e){
			// Any failure is wrapped as a system exception, including a ClassCastException from a
			// row that is not a Hashtable.
			throwScmSystemException(e);
		}finally{
			endConvert();
		}
	}

	/**
	 * モデル情報S変換処理(直接モデル情報Sを引数にする)
	 */
	public void convert( HttpServletRequest request					// HTTPリクエスト
			, String hdnOUTPUT_FORM_CD						// フォーム種別コード
			, ArrayList aryList							// 明細情報
			, String hdnNEXT_APPLICATION_ID					// 次アプリケーションID
			, String hdnNEXT_SERVICE_ID						// 次サービスID
			, BackServiceInfo backInfo						// 戻り先情報
		) throws SystemException, ApplicationException {

		// This overload keeps the output form code and the whole BackServiceInfo, and sets no
		// input form codes or back flag.
		try{
			startConvert();

			DataExtractOptionAppointVM dataExtractOptionAppointVM = new DataExtractOptionAppointVM();

			dataExtractOptionAppointVM.hdnOUTPUT_FORM_CD = hdnOUTPUT_FORM_CD;
			dataExtractOptionAppointVM.hdnNEXT_APPLICATION_ID = hdnNEXT_APPLICATION_ID;
			dataExtractOptionAppointVM.hdnNEXT_SERVICE_ID = hdnNEXT_SERVICE_ID;
			dataExtractOptionAppointVM.backInfo = backInfo;

			dataExtractOptionAppointVM.formFormList = new ArrayList<ArrayList<DataExtractOptionAppointFormVM>>();
			// The groups are built the same way as in the input-form overload.
			dataExtractOptionAppointVM.formFormList.addAll( getListCondition( aryList ));

			// データ SessionセットScmセッション
			this.getScmSession().setSessionOutputValue("DataExtractOptionAppoint",dataExtractOptionAppointVM);

		}catch(Exception e){
			throwScmSystemException(e);
		}finally{
			endConvert();
		}
	}

	/**
	 * 明細情報をデータ抽出詳細連番ごとのリストにまとめる
	 */
	private ArrayList getListCondition( ArrayList listDb ){
		// 判定用項目
		String strOldDATA_EXTRACT_DETAIL_NO = null;
		
		// 格納用
		ArrayList<DataExtractOptionAppointFormVM> listSub = null;
		// Example: rows with detail numbers 1, 1, 2 give [[row0, row1], [row2]], while 1, 2, 1
		// give three groups because only adjacent rows are merged. An empty list gives an empty
		// result.
		ArrayList<ArrayList<DataExtractOptionAppointFormVM>> lstCondition = new ArrayList<ArrayList<DataExtractOptionAppointFormVM>>();

		for( int i = 0; i < listDb.size(); i++ ){

			// Each element must be a Hashtable, or the cast throws.
			Hashtable rowMap = (Hashtable)listDb.get( i );

			// 変わったとき
			if( DataUtil.isNull( strOldDATA_EXTRACT_DETAIL_NO ) || !strOldDATA_EXTRACT_DETAIL_NO.equals( rowMap.get( "FORM_DATA_EXTRACT_DETAIL_NO" ).toString() )){

				// A group is closed only when a new detail number starts, and the last group is
				// added after the loop.
				if( listSub != null ){
					lstCondition.add( listSub );
				}
				// リスト行編集
				listSub = new ArrayList<DataExtractOptionAppointFormVM>();

				// Numbers are compared by their toString text, so a BigDecimal 1 and 1.0 count as
				// different numbers ("1" versus "1.0").
				strOldDATA_EXTRACT_DETAIL_NO = rowMap.get( "FORM_DATA_EXTRACT_DETAIL_NO" ).toString();
				
			}

			// Every key read below must be present, since a missing key makes get return null and
			// toString throw. FORM_DATA_EXTRACT_DETAIL_NO must also be a BigDecimal, because it is
			// cast.
			DataExtractOptionAppointFormVM condition = new DataExtractOptionAppointFormVM();
			
			// データ抽出コード（隠し）
			condition.hdnDATA_EXTRACT_CD =  rowMap.get( "DATA_EXTRACT_CD" ).toString();
			// データ抽出詳細連番（隠し）
			condition.hdnDATA_EXTRACT_DETAIL_NO =  ( BigDecimal ) rowMap.get( "FORM_DATA_EXTRACT_DETAIL_NO" );
			// データ抽出名(表示用）
			condition.dspDATA_EXTRACT_NAME =  rowMap.get( "DATA_EXTRACT_NAME" ).toString();
			// 明細Seq.(隠し)
			condition.hdnDETAIL_NO = rowMap.get( "DETAIL_NO" ).toString();
			
			// 条件項目値データ種別区分
			condition.hdnCONDITION_VAL_DATA_TYPE_DIV = rowMap.get( "CONDITION_VAL_DATA_TYPE_DIV" ).toString();
			// 表示項目名
			condition.dspINDICATE_ARTICLE_NAME = rowMap.get( "INDICATE_ARTICLE_NAME" ).toString();
			 // 条件文字列（テキスト）
			condition.txtCONDITION_VAL = "";

			// 戻り値(VO)に追加
			listSub.add(condition);
		}
		//末尾 SUBリストをメインリストに格納
		if( listSub != null ){
			// Without this step the final group would be lost, because groups are otherwise added
			// only when the number changes.
			lstCondition.add( listSub );	
		}
		
		// The result is an untyped list of ArrayList groups of DataExtractOptionAppointFormVM.
		return lstCondition;
	}

	/**
	 * モデル情報S変換処理(直接モデル情報Sを引数にする)
	 */
	public void convert( HttpServletRequest request					// HTTPリクエスト
			, DataExtractOptionAppointInputControllerObject controllerObject	// 入力コントローラオブジェクト
			, String hdnNEXT_APPLICATION_ID					// 次アプリケーションID
			, String hdnNEXT_SERVICE_ID						// 次サービスID
			, BackServiceInfo backInfo			// 戻り先情報
		) throws SystemException, ApplicationException {

		// 戻り値へ渡す
		this.convert( request					// HTTPリクエスト
				, controllerObject				// 入力コントローラオブジェクト
				, hdnNEXT_APPLICATION_ID					// 次アプリケーションID
				, hdnNEXT_SERVICE_ID						// 次サービスID
				, backInfo.getApplicationId()			// 前アプリケーションID
				, backInfo.getServiceId()				// 前サービスID
				, ""										// 戻りフラグ
				, ""									// 現状態コード
		);
	}

	/**
	 * データ取出項目リスト画面向けビュー変換メソッド
	 */
	public void convert( HttpServletRequest request					// HTTPリクエスト
			, DataExtractOptionAppointInputControllerObject controllerObject	// 入力コントローラオブジェクト
			, String hdnNEXT_APPLICATION_ID					// 次アプリケーションID
			, String hdnNEXT_SERVICE_ID						// 次サービスID
			, String hdnBACK_APPLICATION_ID					// 前アプリケーションID
			, String hdnBACK_SERVICE_ID						// 前サービスID
			, String hdnBACK_FLG						// 戻りフラグ
			, String hdnPRESENT_REQUEST_CD					// 現状態コード
		) throws SystemException, ApplicationException {

		// 変数宣言・初期化
		String recentDETAIL_NO = null;				// 直近の明細NO
		// This overload rebuilds the screen from submitted values. It takes codes from
		// controllerObject, IDs from the arguments, and also sets the present request code.
		DataExtractOptionAppointVM dataExtractOptionAppointVM = null;

		// 格納用
		ArrayList<DataExtractOptionAppointFormVM> listSub = null;
		ArrayList<ArrayList<DataExtractOptionAppointFormVM>> listMain = null;

		// Every exception in this block is wrapped by throwScmSystemException, and endConvert
		// always runs.
		try{
			startConvert();

			dataExtractOptionAppointVM = new DataExtractOptionAppointVM();
			// リクエストパラメータを退避
			dataExtractOptionAppointVM.hdnINPUT_FORM_CD = controllerObject.strINPUT_FORM_CD;
			dataExtractOptionAppointVM.hdnINPUT_FORM_VERSION_CD = controllerObject.strINPUT_FORM_VERSION_CD;
			dataExtractOptionAppointVM.hdnOUTPUT_FORM_CD = controllerObject.strOUTPUT_FORM_CD;
			dataExtractOptionAppointVM.hdnNEXT_APPLICATION_ID = hdnNEXT_APPLICATION_ID;
			dataExtractOptionAppointVM.hdnNEXT_SERVICE_ID = hdnNEXT_SERVICE_ID;
			dataExtractOptionAppointVM.hdnBACK_APPLICATION_ID = hdnBACK_APPLICATION_ID;
			dataExtractOptionAppointVM.hdnBACK_SERVICE_ID = hdnBACK_SERVICE_ID;
			dataExtractOptionAppointVM.hdnPRESENT_REQUEST_CD = hdnPRESENT_REQUEST_CD;

			// リスト行編集
			listMain = new ArrayList<ArrayList<DataExtractOptionAppointFormVM>>();
			// listMain is attached to the view model before it is filled, so the groups added
			// below show up in formFormList.
			dataExtractOptionAppointVM.formFormList = listMain;

			// クラス情報を作成
			for( int i = 0; i < controllerObject.lngDATA_EXTRACT_COUNT; i++ ){

				// 空の場合やレコードが変わったとき
				if( DataUtil.isNull( recentDETAIL_NO) || !recentDETAIL_NO.equals( controllerObject.bdecFORM_DATA_EXTRACT_DETAIL_NO[i].toString())){

					// main
					if( listSub != null ){
						// The finished group is added when the detail number changes. The check
						// runs on the number's toString text, as in getListCondition.
						listMain.add( listSub );	
					}
					// リスト行編集
					listSub = new ArrayList<DataExtractOptionAppointFormVM>();
 					// レコードが変わったときは今のレコードNoとして持っておく
					recentDETAIL_NO = controllerObject.bdecFORM_DATA_EXTRACT_DETAIL_NO[i].toString();
				}
				// Fields are copied from index i of the parallel arrays, so each array needs at
				// least lngDATA_EXTRACT_COUNT entries.
				DataExtractOptionAppointFormVM condition = new DataExtractOptionAppointFormVM();
				
				condition.hdnDATA_EXTRACT_CD =  controllerObject.strDATA_EXTRACT_CD[i];
				condition.hdnDATA_EXTRACT_DETAIL_NO =  controllerObject.bdecFORM_DATA_EXTRACT_DETAIL_NO[i];
				condition.hdnDATA_EXTRACT_CD =  controllerObject.strDATA_EXTRACT_CD[i];
				condition.dspDATA_EXTRACT_NAME =  controllerObject.strDATA_EXTRACT_NAME[i];
				// The BigDecimal detail sequence is stored as text through DataUtil.toString.
				condition.hdnDETAIL_NO = DataUtil.toString( controllerObject.bdecDETAIL_NO[i]);
				condition.hdnCONDITION_VAL_DATA_TYPE_DIV = controllerObject.strCONDITION_VAL_DATA_TYPE_DIV[i];
				condition.dspINDICATE_ARTICLE_NAME = controllerObject.strINDICATE_ARTICLE_NAME[i];
				// Unlike the record-based path, the value the user entered is kept, so it is shown
				// again on redisplay.
				condition.txtCONDITION_VAL = controllerObject.strCONDITION_VAL[i];

				// 戻り値(VO)に追加
				listSub.add(condition);
			}
			//末尾 SUBリストをメインリストに格納
			if( listSub != null ){
				// This adds the last open group. It stays null, so nothing is added, when the
				// count is zero.
				listMain.add( listSub );	
			}

			// データ SessionセットScmセッション
			this.getScmSession().setSessionOutputValue("DataExtractOptionAppoint", dataExtractOptionAppointVM);

		}catch(Exception e){
			// Index and null errors from the controller arrays are wrapped here as system
			// exceptions.
			throwScmSystemException(e);
		}finally{
			endConvert();
		}
	}
	
	/**
	 * データ取出項目リスト画面向けビュー変換メソッド
	 */
	public void convert( HttpServletRequest request					// HTTPリクエスト
			, DataExtractOptionAppointInputControllerObject controllerObject	// 入力コントローラオブジェクト
			, String hdnNEXT_APPLICATION_ID					// 次アプリケーションID
			, String hdnNEXT_SERVICE_ID						// 次サービスID
			, String hdnBACK_APPLICATION_ID					// 前アプリケーションID
			, String hdnBACK_SERVICE_ID						// 前サービスID
			, String hdnBACK_FLG						// 戻りフラグ
		) throws SystemException, ApplicationException {

		// 変数宣言・初期化
		String recentDETAIL_NO = null;				// 直近の明細NO
		// This overload matches the one above except that it sets hdnBACK_FLG from its argument
		// and does not set hdnPRESENT_REQUEST_CD.
		DataExtractOptionAppointVM dataExtractOptionAppointVM = null;
		
		// 格納用
		ArrayList<DataExtractOptionAppointFormVM> listSub = null;
		ArrayList<ArrayList<DataExtractOptionAppointFormVM>> listMain = null;
		
		try{
			startConvert();
			
			dataExtractOptionAppointVM = new DataExtractOptionAppointVM();
			// リクエストパラメータを退避
			dataExtractOptionAppointVM.hdnINPUT_FORM_CD = controllerObject.strINPUT_FORM_CD;
			dataExtractOptionAppointVM.hdnINPUT_FORM_VERSION_CD = controllerObject.strINPUT_FORM_VERSION_CD;
			dataExtractOptionAppointVM.hdnOUTPUT_FORM_CD = controllerObject.strOUTPUT_FORM_CD;
			dataExtractOptionAppointVM.hdnNEXT_APPLICATION_ID = hdnNEXT_APPLICATION_ID;
			dataExtractOptionAppointVM.hdnNEXT_SERVICE_ID = hdnNEXT_SERVICE_ID;
			dataExtractOptionAppointVM.hdnBACK_APPLICATION_ID = hdnBACK_APPLICATION_ID;
			dataExtractOptionAppointVM.hdnBACK_SERVICE_ID = hdnBACK_SERVICE_ID;
			// The back flag comes from the argument here, not from the request parameter used by
			// the record-based overload.
			dataExtractOptionAppointVM.hdnBACK_FLG = hdnBACK_FLG;
	
			// リスト行編集
			listMain = new ArrayList<ArrayList<DataExtractOptionAppointFormVM>>();
			// listMain is attached first and filled in place by the loop below.
			dataExtractOptionAppointVM.formFormList = listMain;

			// クラス情報を作成
			for( int i = 0; i < controllerObject.lngDATA_EXTRACT_COUNT; i++ ){

				// 空の場合やレコードが変わったとき
				if( DataUtil.isNull( recentDETAIL_NO) || !recentDETAIL_NO.equals( controllerObject.bdecFORM_DATA_EXTRACT_DETAIL_NO[i].toString())){

					// main
					if( listSub != null ){
						// The previous group is closed when the detail number's text changes, so
						// equal numbers must be adjacent.
						listMain.add( listSub );	
					}
					// リスト行編集
					listSub = new ArrayList<DataExtractOptionAppointFormVM>();
					// レコードが変わったときは今のレコードNoとして持っておく
					recentDETAIL_NO = controllerObject.bdecFORM_DATA_EXTRACT_DETAIL_NO[i].toString();
				}
				// Values are read from index i of each controller array.
				DataExtractOptionAppointFormVM condition = new DataExtractOptionAppointFormVM();
				
				condition.hdnDATA_EXTRACT_CD =  controllerObject.strDATA_EXTRACT_CD[i];
				condition.hdnDATA_EXTRACT_DETAIL_NO =  controllerObject.bdecFORM_DATA_EXTRACT_DETAIL_NO[i];
				condition.dspDATA_EXTRACT_NAME =  controllerObject.strDATA_EXTRACT_NAME[i];
				condition.hdnDETAIL_NO = DataUtil.toString( controllerObject.bdecDETAIL_NO[i]);
				condition.hdnCONDITION_VAL_DATA_TYPE_DIV = controllerObject.strCONDITION_VAL_DATA_TYPE_DIV[i];
				condition.dspINDICATE_ARTICLE_NAME = controllerObject.strINDICATE_ARTICLE_NAME[i];
				// The entered condition value is carried over to the screen.
				condition.txtCONDITION_VAL = controllerObject.strCONDITION_VAL[i];

				// 戻り値(VO)に追加
				listSub.add(condition);
			}
			//末尾 SUBリストをメインリストに格納
			if( listSub != null ){
				// The trailing group is added only if at least one row was read.
				listMain.add( listSub );	
			}
			// データ SessionセットScmセッション
			this.getScmSession().setSessionOutputValue("DataExtractOptionAppoint", dataExtractOptionAppointVM);
				
		}catch(Exception e){
			// Any failure becomes a system exception, and endConvert still runs in finally.
			throwScmSystemException(e);
		}finally{
			endConvert();
		}
	}
}
