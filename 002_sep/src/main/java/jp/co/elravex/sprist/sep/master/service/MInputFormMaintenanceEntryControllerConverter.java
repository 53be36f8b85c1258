/*
 * Builds the save input for the input-form master maintenance entry screen from one HTTP request:
 * convert reads the basic settings, categories, common items, header rows, detail blocks, initial
 * values, data extracts, common extracts, auto-numbering rows and five permission lists into one
 * controller object. Each repeated section is driven by a hidden count or number field posted with
 * the form, and each row's fields are found by appending the loop index or a posted number to a
 * base parameter name. The getHeader, getDetail, getAuth and getMainteAuth helpers each build one
 * kind of row, and convert calls them in its loops. Before returning, convert passes a clone to
 * the validator, saves the validated result under the session id, and rebuilds the detail rows for
 * the object it returns.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmMultipartFormData;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceEntryRequestSaveCom;

/**
 * <PRE>
 * 入力フォームマスタメンテナンス登録画面のConverterクラス。
 * </PRE>
 */
public class MInputFormMaintenanceEntryControllerConverter extends
		SepControllerConverter {

	/** HEADER区分 */
	final String		DIV_HEADER              = "HEADER";
	/** DETAIL区分 */
	final String		DIV_DETAIL              = "DETAIL";
	/** INITVAL区分 */
	final String		DIV_INITVAL             = "INITVAL";
	/** DATA区分 */
	final String		DIV_DATA                = "DATA";

	/** 権限区分(自ユーザ) */
	final String		DIV_AUTH_SELF			= "SELF";
	/** 権限区分(自組織) */
	final String		DIV_AUTH_ORGN			= "ORGN";
	/** 権限区分(他組織,参照) */
	final String		DIV_AUTH_ORGN_ENABLE	= "ORGN_ENABLE";
	/** 権限区分(全社) */
	final String		DIV_AUTH_ALL			= "ALL";

	/** ParameterCom */
	ParameterCom paramCom;

	/** 戻るフラグのセッションキー */
	final String strContentName_="InPutEntryReturnFlg";

	/**
	 * コンストラクタ
	 * 
	 * @param ブリッジ用オブジェクト
	 */
	public MInputFormMaintenanceEntryControllerConverter(
			SepServiceController controller ) {
		// The controller goes only to the base class; this converter keeps no reference of its own
		// to it.
		super( controller );
	}

	/**
	 * 画面からControllerObjectを設定します。
	 * 
	 * @param リクエスト
	 * @param バリデータ
	 * @return 入力クラス(ControllerObject)
	 * @throws SystemException 
	 */
	public MInputFormMaintenanceEntryControllerObject convert(
			HttpServletRequest request,
			MInputFormMaintenanceEntryValidator validator )throws SystemException
	{
		// 格納クラス
		MInputFormMaintenanceEntryControllerObject controllerObject = null;

		// startConvert and endConvert are paired, with endConvert in finally so it runs on success
		// and on every exception; any exception in the body, including a number parse failure or a
		// null dereference, is handed to throwScmSystemException.
		try {
			// 変換処理を始める
			startConvert();

			// ParameterComをnew
			this.paramCom = new ParameterCom();

			// アウトプットした後で格納するControllerObjectを生成します。
			controllerObject = new MInputFormMaintenanceEntryControllerObject();

			//------MultipartFormDataをnewする
			request.setCharacterEncoding(paramCom.getUserCharEncoding());
			// The encoding is set before the multipart wrapper is created because, under the
			// servlet rules, a character encoding set after the body or parameters have been read
			// has no effect, so posted text would be decoded with the wrong charset.
			ScmMultipartFormData multipart = new ScmMultipartFormData( request );

			// 基本情報
			MInputFormMaintenanceEntryBasicControllerObject basic = new MInputFormMaintenanceEntryBasicControllerObject();

			// 戻るフラグ
			controllerObject.strRETURN_FLG = super.getRequestParameter( request, "hdnRETURN_FLG" );
			// The return flag goes into the session before any other field is parsed, so it is
			// stored even when a later step throws; other code can read it under the key
			// InPutEntryReturnFlg.
			request.getSession().setAttribute(strContentName_, controllerObject.strRETURN_FLG);

			// Excel取込ファイル選択フラグ
			controllerObject.strImportFileSelectFlg = super.getMultipartFormParameter( multipart, request, "hdnIMPORT_FILE_SELECT_FLG" );

			// 最新バージョン入力フラグ
			controllerObject.strMAX_VERSION_ENTRY_FLG = super.getMultipartFormParameter( multipart, request, "hdnMAX_VERSION_ENTRY_FLG" );

			// 登録区分フラグ
			basic.strEntryDivFlg = super.getMultipartFormParameter( multipart, request, "hdnENTRY_DIV_FLG" );

			// 入力フォームコード
			basic.strINPUT_FORM_CD = super.getMultipartFormParameter( multipart, request, "hdnINPUT_FORM_CD" );

			// 入力フォームバージョンコード
			basic.strINPUT_FORM_VERSION_CD = super.getMultipartFormParameter( multipart, request, "hdnINPUT_FORM_VERSION_CD" );

			// 最終更新日時
			basic.strLAST_UPDATE_YMDHMS = super.getMultipartFormParameter( multipart, request, "hdnLAST_UPDATE_YMDHMS" );

			// 使用言語
			basic.aryUSE_LOCALE = new ArrayList<String>();
			// Locale checkboxes are read as a value array from the plain request rather than
			// through the multipart helper.
			String[] aryUSE_LOCALE = super.getRequestParameterValues( request, "chkUSE_LOCALE" );
			// When the helper returns null, the locale list stays empty rather than null, so later
			// code can iterate it without a check.
			if( aryUSE_LOCALE != null )
			{
				// Values are copied in the order the request gives them; duplicates are kept as
				// they are.
				for( int i = 0 ; i < aryUSE_LOCALE.length ; i++ )
				{
					// Each checked locale value becomes one entry of the basic settings list.
					basic.aryUSE_LOCALE.add( aryUSE_LOCALE[i] );
				}
			}

			// 登録時言語
			basic.strENTRY_LOCALE = super.getMultipartFormParameter( multipart, request, "selENTRY_LOCALE_ID" );

			// 入力フォーム分野名
			basic.strINPUT_FORM_DIV_NAME = super.getMultipartFormParameter( multipart, request, "txtINPUT_FORM_DIV_NAME" );

			// 入力フォームコメント
			basic.strINPUT_FORM_COMMENT = super.getMultipartFormParameter( multipart, request, "txtINPUT_FORM_COMMENT" );

			// 入力フォームバージョン名
			basic.strINPUT_FORM_VERSION_NAME = super.getMultipartFormParameter( multipart, request, "txtINPUT_FORM_VERSION_NAME" );

			// バージョン公開開始日
			basic.strVERSION_PUBLIC_START_YMD = super.getMultipartFormParameter( multipart, request, "txtVERSION_PUBLIC_START_YMD" );

			// 明細入力形式
			basic.strDETAIL_INPUT_DIV = super.getMultipartFormParameter( multipart, request, "selDETAIL_INPUT_DIV" );

			// 入力方向
			basic.strINPUT_DIRECTION = super.getMultipartFormParameter( multipart, request, "selINPUT_DIRECTION" );

			// 添付ファイル数
			basic.strATTACH_FILE_COUNT = super.getMultipartFormParameter( multipart, request, "txtATTACH_FILE_COUNT" );

			// 明細入力可能行数
			basic.strDETAIL_INPUT_NUM = super.getMultipartFormParameter( multipart, request, "txtDETAIL_INPUT_NUM" );

			// 編集可能Excel保持フラグ
			basic.strEXCEL_SAVE_FLG = super.getMultipartFormParameter( multipart, request, "selEXCEL_SAVE_FLG" );

			// 公開対象
			basic.strINPUT_FORM_PUBLIC_FLG = super.getMultipartFormParameter( multipart, request, "selINPUT_FORM_PUBLIC_FLG" );

			//申請データ保持期間設定区分
			basic.strDATA_KEEP_TERM_DIV = super.getMultipartFormParameter( multipart, request, "selDATA_KEEP_TERM_DIV" );

			// データ保持期間
			basic.strDATA_KEEP_TERM = super.getMultipartFormParameter( multipart, request, "txtDATA_KEEP_TERM" );

			//申請データ保持期間単位区分
			basic.strDATA_KEEP_TERM_UNIT_DIV = super.getMultipartFormParameter( multipart, request, "selDATA_KEEP_TERM_UNIT_DIV" );

			// 履歴データを保存するフラグ
			basic.strHISTORY_DATA_SAVE_FLG = super.getMultipartFormParameter( multipart, request, "hdnHISTORY_DATA_SAVE_FLG" );

			// キャンセル再表示フラグ
			basic.strCANCEL_PTTN_FLG = super.getMultipartFormParameter( multipart, request, "selCANCEL_PTTN_FLG" );

			// プレゼントの申請使用可否
			basic.strPRESENT_REQUEST_USE_DIV = super.getMultipartFormParameter( multipart, request, "selPRESENT_REQUEST_USE_DIV" );

			// プレゼントの公開可否
			basic.strPRESENT_REQUEST_PUBLIC_DIV = super.getMultipartFormParameter( multipart, request, "selPRESENT_REQUEST_PUBLIC_DIV" );

			//アップロード時新規明細初期値の出力可否区分
			basic.strUPLOAD_INIT_VAL_OUTPUT_DIV = super.getMultipartFormParameter( multipart, request, "selUPLOAD_INIT_VAL_OUTPUT_DIV" );

			// 大分類数
			long lngCategoryItemCount = Long.parseLong( super.getMultipartFormParameter( multipart, request, "hdnCATEGORY_ITEM_COUNT" ) );

			//大分類設定を格納する
			MInputFormMaintenanceEntryBasicCategoryControllerObject basicCategory;
			//配列
			ArrayList<MInputFormMaintenanceEntryBasicCategoryControllerObject>		aryBasicCategory			= new ArrayList<MInputFormMaintenanceEntryBasicCategoryControllerObject>();
			//大分類NOの配列を取得
			String[] aryCATEGORY_ITEM_NO			= super.getRequestParameterValues( request, "hdnINPUT_FORM_CATEGORY_NO" );

			// The hidden count sets the number of categories, but field names use the posted
			// category number rather than the loop index; for category number "5" the sort field
			// is txtINPUT_FORM_CATEGORY_SORT_NO5. The count must not exceed the length of the
			// number array, or the index lookup throws.
			for( int i=0; i<lngCategoryItemCount; i++ )
			{
				//オブジェクトの初期化
				basicCategory = new MInputFormMaintenanceEntryBasicCategoryControllerObject();
				//項目データの設定
				basicCategory.txtINPUT_FORM_CATEGORY_SORT_NO = super.getRequestParameter( request, "txtINPUT_FORM_CATEGORY_SORT_NO"+aryCATEGORY_ITEM_NO[i] );
				// Uses the same posted number as the sort field, so the sort number and code of
				// one category stay paired.
				basicCategory.hdnINPUT_FORM_CATEGORY_CD = super.getRequestParameter( request, "hdnINPUT_FORM_CATEGORY_CD"+aryCATEGORY_ITEM_NO[i] );
				//大分類設定の配列に追加する
				aryBasicCategory.add( basicCategory );
			}

			// 共通項目数
			long lngCommonArticleCount = Long.parseLong( super.getMultipartFormParameter( multipart, request, "hdnCOMMON_ARTICLE_COUNT" ) );

			// 格納クラス
			MInputFormMaintenanceEntryCommonArticleControllerObject commonArticle ;

			// 共通項目情報配列
			ArrayList<MInputFormMaintenanceEntryCommonArticleControllerObject> ary_commonArticle = new ArrayList<MInputFormMaintenanceEntryCommonArticleControllerObject>() ;

			// Common item rows are numbered by loop index, so with a count of 3 the fields
			// hdnCOMMON_ARTICLE_DIV0 to hdnCOMMON_ARTICLE_DIV2 are read.
			for( int i=0 ; i<lngCommonArticleCount ; i++ )
			{
				// A fresh object per row keeps each list entry independent, because the variable
				// is reused across iterations.
				commonArticle = new MInputFormMaintenanceEntryCommonArticleControllerObject();

				// 共通項目区分
				commonArticle.strCOMMON_ARTICLE_DIV = super.getMultipartFormParameter( multipart, request, "hdnCOMMON_ARTICLE_DIV" + i );

				// タイトル検索フラグ
				commonArticle.strSEARCH_ARTICLE_FLG = super.getMultipartFormParameter( multipart, request, "chkCOMMON_ARTICLE_SEARCH_ARTICLE_FLG" + i );

				// 一覧型表示フラグ
				commonArticle.strLIST_INDICATE_FLG = super.getMultipartFormParameter( multipart, request, "chkCOMMON_ARTICLE_LIST_INDICATE_FLG" + i );

				// 共通項目区分が「07」の場合、タイトル検索フラグを設定する
				if( commonArticle.strCOMMON_ARTICLE_DIV.equals( "07" ) )
				{
					// For division "07" the title search flag is forced to "1" whatever the
					// checkbox posted; equals is called on the division value, so that value must
					// be non-null.
					commonArticle.strSEARCH_ARTICLE_FLG = "1" ;
				}

				// 共通項目情報配列に追加
				ary_commonArticle.add( commonArticle );
			}

			// ヘッダー数を取得する
			long lngHeaderCount = Long.parseLong( super.getMultipartFormParameter( multipart, request, "hdnHEADER_COUNT" ) );

			// ヘッダー、フッター情報配列
			ArrayList<MInputFormMaintenanceEntryDetailControllerObject> aryHeader = new ArrayList<MInputFormMaintenanceEntryDetailControllerObject>( (int)lngHeaderCount );

			// The header loop index doubles as the field suffix, so row 0 reads names such as
			// txtHEADER_INPUT_FORM_SHEET_NAME0; the list was presized to the same count.
			for( int i=0 ; i<lngHeaderCount ; i++ )
			{
				// ヘッダー・フッター情報を配列に格納
				aryHeader.add( this.getHeader( request, multipart, DIV_HEADER, i ) );
			}


			//明細情報配列
			ArrayList<MInputFormMaintenanceEntryDetailControllerObject[]> aryDetail;

			// 明細行数
			String strDETAIL_NUM = super.getRequestParameter( request, "hdnDETAIL_NUM" );

			// 明細NO
			String[] aryDETAIL_NO = super.getRequestParameterValues( request, "hdnDETAIL_NO" );

			// 明細情報を配列に格納
			aryDetail = new ArrayList<MInputFormMaintenanceEntryDetailControllerObject[]>( strDETAIL_NUM.length() );

			// Declared outside the loops because the same variable is reused when the detail rows
			// are rebuilt after validation.
			long lngDetailCount;
			// Each detail block gets its own newly allocated array, so reusing this variable does
			// not share arrays between list entries.
			MInputFormMaintenanceEntryDetailControllerObject[] aryMDetail = null;
			// For block i, the posted block number aryDETAIL_NO[i] picks that block's item count,
			// e.g. hdnDETAIL_COUNT3 for number "3"; the count goes through String.valueOf and
			// parseLong, then Integer.parseInt to size the array. hdnDETAIL_NUM must not exceed
			// the number of posted block numbers.
			for( int i=0 ; i<Long.parseLong( strDETAIL_NUM ) ; i++ )
			{
				// 明細項目数
				lngDetailCount = Long.parseLong( String.valueOf( NumberUtil.toNumberTypeZero( super.getRequestParameter( request, "hdnDETAIL_COUNT" + aryDETAIL_NO[i] ) ) ) );

				// 明細項目
				aryMDetail = new MInputFormMaintenanceEntryDetailControllerObject[ Integer.parseInt( String.valueOf( lngDetailCount ) ) ];

				// 明細項目情報の取得
				for( int j=0 ; j<lngDetailCount ; j++ )
				{
					// 明細項目情報を配列に格納
					aryMDetail[j] = this.getDetail( request, DIV_DETAIL, j, i );
				}

				// 配列に格納
				aryDetail.add( aryMDetail );
			}

			// 新規明細初期値数
			long lngInitValCount = Long.parseLong( super.getMultipartFormParameter( multipart, request, "hdnINIT_VAL_COUNT" ) );

			// 新規明細初期値情報配列
			ArrayList<MInputFormMaintenanceEntryInitValueControllerObject> aryInitVal = new ArrayList<MInputFormMaintenanceEntryInitValueControllerObject>( (int)lngInitValCount );

			// 新規明細初期値情報を格納する
			MInputFormMaintenanceEntryInitValueControllerObject initVal;

			// Initial value rows use the loop index as suffix, e.g. selINIT_VAL_DIV0 for the first
			// row.
			for( int i=0 ; i<lngInitValCount ; i++ )
			{
				// A new object per row, since the variable is reused for every iteration.
				initVal = new MInputFormMaintenanceEntryInitValueControllerObject();

				// 新規明細初期値・明細NO
				initVal.strINPUT_FORM_INIT_VAL_DETAIL_NO = super.getMultipartFormParameter( multipart, request, "txtINPUT_FORM_INIT_VAL_DETAIL_NO" + i );
				// 新規明細初期値・区分
				initVal.strINIT_VAL_DIV = super.getMultipartFormParameter( multipart, request, "selINIT_VAL_DIV" + i );
				// 新規明細初期値・Excelシート名
				initVal.strINPUT_FORM_SHEET_NAME = super.getMultipartFormParameter( multipart, request, "txtINITVAL_INPUT_FORM_SHEET_NAME" + i );
				// 新規明細初期値・Excelセル位置
				initVal.strINPUT_FORM_CELL_POSITION = super.getMultipartFormParameter( multipart, request, "txtINITVAL_INPUT_FORM_CELL_POSITION" + i );
				// Cell positions are upper-cased so that, for example, "b3" and "B3" are stored
				// alike; the posted value must be non-null or toUpperCase throws into the catch
				// block.
				initVal.strINPUT_FORM_CELL_POSITION = initVal.strINPUT_FORM_CELL_POSITION.toUpperCase();

				// 配列に格納
				aryInitVal.add( initVal );
			}

			// データ抽出数
			long lngDataExtractCount = Long.parseLong( super.getMultipartFormParameter( multipart, request, "hdnDATA_EXTRACT_COUNT" ) );

			// データ抽出情報配列
			ArrayList<MInputFormMaintenanceEntryDataExtractControllerObject> aryDataExtract = new ArrayList<MInputFormMaintenanceEntryDataExtractControllerObject>( (int)lngDataExtractCount );

			// データ抽出情報を格納する
			MInputFormMaintenanceEntryDataExtractControllerObject DataExtract;

			// Data extract rows follow the same index-suffix pattern, e.g. hdnDATA_EXTRACT_CD0 for
			// the first row.
			for( int i=0 ; i<lngDataExtractCount ; i++ )
			{
				// A new object per row, so no two list entries share one instance.
				DataExtract = new MInputFormMaintenanceEntryDataExtractControllerObject();

				// データ抽出明細NO
				DataExtract.strINPUT_FORM_EXTRACT_DETAIL_NO = super.getMultipartFormParameter( multipart, request, "txtINPUT_FORM_EXTRACT_DETAIL_NO" + i );
				// データ抽出区分
				DataExtract.strDATA_EXTRACT_CD = super.getMultipartFormParameter( multipart, request, "hdnDATA_EXTRACT_CD" + i );
				// Excelシート名
				DataExtract.strINPUT_FORM_SHEET_NAME = super.getMultipartFormParameter( multipart, request, "txtDATA_INPUT_FORM_SHEET_NAME" + i );
				// Excelセル位置
				DataExtract.strINPUT_FORM_CELL_POSITION = super.getMultipartFormParameter( multipart, request, "txtDATA_INPUT_FORM_CELL_POSITION" + i );
				//「申請同期処理品目記事の出力設定」で「品目テーブル」を選択した場合のフィルタ設定
				DataExtract.strEXTRACT_ARTICLE = super.getMultipartFormParameter( multipart, request, "selEXTRACT_ARTICLE" + i );

				// Upper-cases the cell position after all fields are read, in the same way as the
				// initial value rows; a null value throws into the catch block.
				DataExtract.strINPUT_FORM_CELL_POSITION = DataExtract.strINPUT_FORM_CELL_POSITION.toUpperCase();

				// 配列に格納
				aryDataExtract.add( DataExtract );
			}

			// 入力フォームマスタ・共通項目データ抽出数
			long lngCommonExtractCount = Long.parseLong( super.getMultipartFormParameter( multipart, request, "hdnCOMMON_EXTRACT_COUNT" ) );

			// 入力フォームマスタ・共通項目データ抽出格納クラス
			MInputFormMaintenanceEntryCommonExtractControllerObject CommonExtract ;

			// 入力フォームマスタ・共通項目データ抽出情報配列
			ArrayList<MInputFormMaintenanceEntryCommonExtractControllerObject> aryCommonExtract = new ArrayList<MInputFormMaintenanceEntryCommonExtractControllerObject>();

			// Common extract rows pair a division with its checkbox value by the same index
			// suffix, e.g. chkDATA_EXTRACT_FLG2 with hdnDATA_EXTRACT_COM_ARTICLE_DIV2.
			for( int i=0 ; i<lngCommonExtractCount ; i++ )
			{
				// A new object per row, since the variable is reused across iterations.
				CommonExtract = new MInputFormMaintenanceEntryCommonExtractControllerObject();

				// データ抽出区分
				CommonExtract.strDATA_EXTRACT_COM_ARTICLE_DIV = super.getMultipartFormParameter( multipart, request, "hdnDATA_EXTRACT_COM_ARTICLE_DIV" + i );
				// チェックボックスの値
				CommonExtract.strDATA_EXTRACT_FLG = super.getMultipartFormParameter( multipart, request, "chkDATA_EXTRACT_FLG" + i );

				// 配列に追加
				aryCommonExtract.add( CommonExtract );
			}

			// 自動採番情報数
			long lngAutoNoCount = Long.parseLong( super.getMultipartFormParameter( multipart, request, "hdnAUTO_NO_COUNT" ) );

			// 自動採番情報配列
			ArrayList<MInputFormMaintenanceEntryAutoNoControllerObject> aryAutoNo = new ArrayList<MInputFormMaintenanceEntryAutoNoControllerObject>( (int)lngAutoNoCount );

			// 自動採番情報を格納する
			MInputFormMaintenanceEntryAutoNoControllerObject autoNo;

			// Auto-numbering rows use the loop index suffix, e.g. selAUTO_NO_CD0 for the first
			// row.
			for( int i=0 ; i<lngAutoNoCount ; i++ )
			{
				// A new object per row keeps list entries separate.
				autoNo = new MInputFormMaintenanceEntryAutoNoControllerObject();

				// The detail number, numbering code, sheet and cell of one row are read with the
				// same suffix, so they describe the same output target.
				autoNo.strINPUT_FORM_AUTO_NO_DETAIL_NO = super.getMultipartFormParameter( multipart, request, "txtINPUT_FORM_AUTO_NO_DETAIL_NO" + i );
				autoNo.strAUTO_NO_CD = super.getMultipartFormParameter( multipart, request, "selAUTO_NO_CD" + i );
				autoNo.strAUTO_NO_OUTPUT_SHEET_NAME = super.getMultipartFormParameter( multipart, request, "txtAUTO_NO_OUTPUT_SHEET_NAME" + i );
				autoNo.strAUTO_NO_OUTPUT_CELL_POSITION = super.getMultipartFormParameter( multipart, request, "txtAUTO_NO_OUTPUT_CELL_POSITION" + i );
				// Cell positions are stored upper-case, as in the other sections; a null value
				// would throw here.
				autoNo.strAUTO_NO_OUTPUT_CELL_POSITION = autoNo.strAUTO_NO_OUTPUT_CELL_POSITION.toUpperCase();

				// 配列に格納
				aryAutoNo.add( autoNo );
			}

			// 権限情報を取得
			MInputFormMaintenanceEntryAuthControllerObject[] aryAuthSelf = this.getAuth( request, DIV_AUTH_SELF );
			// Each call reads its own family of hidden fields, because getAuth appends the
			// division to each name, e.g. hdnAUTH_DIV_ORGN for this one.
			MInputFormMaintenanceEntryAuthControllerObject[] aryAuthOrgn = this.getAuth( request, DIV_AUTH_ORGN );
			// Reads fields ending in _ORGN_ENABLE, such as hdnAUTH_DIV_ORGN_ENABLE.
			MInputFormMaintenanceEntryAuthControllerObject[] aryAuthOrgnEnable = this.getAuth( request, DIV_AUTH_ORGN_ENABLE );
			// Reads fields ending in _ALL, such as hdnAUTH_DIV_ALL.
			MInputFormMaintenanceEntryAuthControllerObject[] aryAuthAll = this.getAuth( request, DIV_AUTH_ALL );

			// 代行権限情報情報を取得
			MInputFormMaintenanceEntryMainteAuthControllerObject[] aryMainteAuth = this.getMainteAuth( request );

			//------------------------------------------------
			// コントローラーオブジェクトに格納
			//------------------------------------------------
			controllerObject.controllerObject = basic;
			// All sections are attached to controllerObject before clone is called below, so the
			// clone starts with the same values.
			controllerObject.controllerObjectHeader = aryHeader;
			controllerObject.controllerObjectDetail = aryDetail;
			controllerObject.controllerObjectInitValue = aryInitVal;
			controllerObject.controllerObjectDataExtract = aryDataExtract;
			controllerObject.controllerObjectAutoNo = aryAutoNo;
			controllerObject.controllerObjectAuthSelf = aryAuthSelf;
			controllerObject.controllerObjectAuthOrgn = aryAuthOrgn;
			controllerObject.controllerObjectAuthOrgnEnable = aryAuthOrgnEnable;
			controllerObject.controllerObjectAuthAll = aryAuthAll;
			controllerObject.controllerObjectMainteAuth = aryMainteAuth;

			// 「共通項目」データ格納
			controllerObject.controllerObjectCommonArticle = ary_commonArticle;
			// 「入力フォームマスタ・共通項目」データ抽出配列
			controllerObject.controllerObjectCommonExtract = aryCommonExtract;
			// 大分類設定
			controllerObject.controllerObjectCategory		= aryBasicCategory;

			// validatorに渡すための配列を作成
			MInputFormMaintenanceEntryControllerObject controllerObjectDetail = ( MInputFormMaintenanceEntryControllerObject ) controllerObject.clone();

			// The clone gets the detail list explicitly set before validation; this is the list
			// built by the first pass over the detail rows.
			controllerObjectDetail.controllerObjectDetail = aryDetail;

			// 入力チェック
			MInputFormMaintenanceEntryControllerObject validatedObject = validator.validateSave( controllerObjectDetail );

			//サーバセッションに格納
			new MInputFormMaintenanceEntryRequestSaveCom(request.getSession().getId()).save(validatedObject);

			// 追加明細を取得
			MInputFormMaintenanceEntryDetailControllerObject[] aryDetail2;
			//新しい配列を格納する
			aryDetail = new ArrayList<MInputFormMaintenanceEntryDetailControllerObject[]>( strDETAIL_NUM.length() );

			// Second pass over the same request fields, building new detail row objects into a new
			// list, so the returned object does not hold the list that was passed to validateSave;
			// the parse rules and index limits are the same as in the first pass.
			for( int i=0 ; i<Long.parseLong( strDETAIL_NUM ) ; i++ )
			{
				// 明細項目数
				lngDetailCount = Long.parseLong( String.valueOf( NumberUtil.toNumberTypeZero( super.getRequestParameter( request, "hdnDETAIL_COUNT" + aryDETAIL_NO[i] ) ) ) );

				// 明細項目
				aryDetail2 = new MInputFormMaintenanceEntryDetailControllerObject[ Integer.parseInt( String.valueOf( lngDetailCount ) ) ];

				// 明細項目情報の取得
				for( int j=0 ; j<lngDetailCount ; j++ )
				{
					// 明細項目情報を配列に格納
					aryDetail2[j] = this.getDetail( request, DIV_DETAIL, j, i );
				}

				// 配列に格納
				aryDetail.add( aryDetail2 );
			}

			// Only controllerObject is returned; the validated object is reachable only through
			// the session save above.
			controllerObject.controllerObjectDetail = aryDetail;

		}

		catch( Exception e )
		{
			// Every exception from the body, checked or unchecked, is routed through this
			// base-class method.
			throwScmSystemException( e );
		}
		// 変換処理を終了する
		finally {
			// Runs even after a failure, so every call to startConvert is matched by one to
			// endConvert.
			endConvert();
		}

		// ControllerObjectを返す
		return controllerObject;

	}

	/**
	 * ヘッダー・フッター情報を設定します。
	 * 
	 * @param リクエスト
	 * @param マルチパートデータ
	 * @param ヘッダーフッター区分
	 * @param ループCount
	 * @return 明細用ControllerObject
	 * @throws UnsupportedEncodingException
	 * @throws SystemException
	 */
	private MInputFormMaintenanceEntryDetailControllerObject getHeader(
			HttpServletRequest	request,
			ScmMultipartFormData multipart,
			String				div,
			int					count ) throws UnsupportedEncodingException, SystemException
	{
		// 格納クラス
		MInputFormMaintenanceEntryDetailControllerObject detail = null;

		//リピート明細終了行フラグ（int変換）
		int repeatEndRowInt = 0;

		//ヘッダ・フッタの明細行のオブジェクト
		detail = new MInputFormMaintenanceEntryDetailControllerObject();

		//-----項目データの設定
		//項目名一覧のコード
		detail.strINDICATE_ARTICLE_NAME_CD = super.getMultipartFormParameter( multipart, request, "hdn" + div + "_INDICATE_ARTICLE_NAME_CD" + count );
		//明細NO
		detail.strINPUT_FORM_SETUP_DETAIL_NO = super.getMultipartFormParameter( multipart, request, "txt" + div + "_INPUT_FORM_SETUP_DETAIL_NO" + count );
		//Excelシート名
		detail.strINPUT_FORM_SHEET_NAME = super.getMultipartFormParameter( multipart, request, "txt" + div + "_INPUT_FORM_SHEET_NAME" + count );
		//Excelセル位置
		detail.strINPUT_FORM_CELL_POSITION = super.getMultipartFormParameter( multipart, request, "txt" + div + "_INPUT_FORM_CELL_POSITION" + count );
		//入力テーブル名
		detail.strINPUT_TBL_NAME = super.getMultipartFormParameter( multipart, request, "sel" + div + "_INPUT_TBL_NAME" + count );
		//入力カラム名
		detail.strINPUT_CLM_NAME = super.getMultipartFormParameter( multipart, request, "sel" + div + "_INPUT_CLM_NAME" + count );
		//入力カラム情報数式フラグ
		detail.strINPUT_CLM_FORMULA_FLG = super.getMultipartFormParameter( multipart, request, "chk" + div + "_INPUT_CLM_FORMULA_FLG" + count );
		//伝票再利用項目フラグ
		detail.strRE_USE_INDICATE_FLG = super.getMultipartFormParameter( multipart, request, "hdn" + div + "_RE_USE_INDICATE_FLG" + count );
		//キャンセル再表示フラグ
		detail.strCANCEL_PTTN_INDICATE_FLG = super.getMultipartFormParameter( multipart, request, "hdn" + div + "_CANCEL_PTTN_INDICATE_FLG" + count );
		//データ型区分
		detail.strINPUT_FORM_DATA_TYPE_DIV = super.getMultipartFormParameter( multipart, request, "sel" + div + "_INPUT_FORM_DATA_TYPE_DIV" + count );
		//タイトル検索フラグ
		detail.strSEARCH_ARTICLE_FLG = super.getMultipartFormParameter( multipart, request, "chk" + div + "_SEARCH_ARTICLE_FLG" + count );
		//一覧型表示フラグ
		detail.strLIST_INDICATE_FLG = super.getMultipartFormParameter( multipart, request, "chk" + div + "_LIST_INDICATE_FLG" + count );
		//項目名一覧名称
		detail.strINDICATE_ARTICLE_NAME = super.getMultipartFormParameter( multipart, request, "txt" + div + "_INDICATE_ARTICLE_NAME" + count );
		//リピート明細終了行フラグ
		if( div.equals( DIV_DETAIL))
		{
			//リピート明細終了行フラグ
			detail.strRepeatEndArticleFlg = super.getMultipartFormParameter( multipart, request, "rad" + div + "_REPEAT_END_ARTICLE_FLG" );

			//リピート明細終了行フラグ判定
			if( !DataUtil.isNull( detail.strRepeatEndArticleFlg ) )
			{
				// The radio value gives the index of the repeat end row; if it is absent,
				// repeatEndRowInt stays 0.
				repeatEndRowInt = NumberUtil.toNumberType( detail.strRepeatEndArticleFlg).intValue();
			}
			// Marks exactly the row whose index equals the radio value; with value "2", row 2 gets
			// "1" and all other rows "0", and with no value row 0 gets "1".
			if( count == repeatEndRowInt )
			{
				// This row is the one the radio button selected.
				detail.strREPEAT_END_ARTICLE_FLG = "1";
			}
			else
			{
				// Every other row is stored as not being the end row.
				detail.strREPEAT_END_ARTICLE_FLG = "0";
			}

			// The end mark is read per row with the same index suffix as the other fields.
			detail.strREPEAT_END_MARK = super.getMultipartFormParameter( multipart, request, "txt" + div + "_REPEAT_END_MARK" + count );
		}

		// Cell positions are stored upper-case, as in convert; the value must be non-null here.
		detail.strINPUT_FORM_CELL_POSITION = detail.strINPUT_FORM_CELL_POSITION.toUpperCase();

		// Returns a new object on each call; nothing is kept between calls.
		return detail;
	}

	/**
	 * 明細情報を設定します。
	 * 
	 * @param リクエスト
	 * @param 明細区分
	 * @param 明細項目の行
	 * @param 明細のインデックス
	 * @return 明細用ControllerObject
	 * @throws UnsupportedEncodingException
	 * @throws SystemException
	 */
	private MInputFormMaintenanceEntryDetailControllerObject getDetail(
			HttpServletRequest	request, String div, int row, int idx ) throws UnsupportedEncodingException , SystemException
	{
		// 格納クラス
		MInputFormMaintenanceEntryDetailControllerObject detail = null;

		//リピート明細終了行フラグ
		int repeatEndRow = 0;

		// Builds one item row of one detail block; field names combine division, block number and
		// row, so block "3", row 1 reads names such as txtDETAIL_INPUT_FORM_SHEET_NAME_3_1, while
		// the plural row count is taken by position idx from the txtPULURAL_DETAIL_NUM array. The
		// block number array is read again on each call and must have an entry at idx.
		detail = new MInputFormMaintenanceEntryDetailControllerObject();

		// 明細NO
		String[] aryDETAIL_NO = super.getRequestParameterValues( request,  "hdnDETAIL_NO" );

		//明細複数行表示の場合の行数
		detail.strPULURAL_DETAIL_NUM = DataUtil.toString( super.getRequestParameterValues( request,  "txtPULURAL_DETAIL_NUM" )[idx] );
		//項目名一覧のコード
		detail.strINDICATE_ARTICLE_NAME_CD = DataUtil.toString( super.getRequestParameter( request,  "hdn" + div + "_INDICATE_ARTICLE_NAME_CD" + "_" + aryDETAIL_NO[idx] + "_" + row ) );
		//明細NO
		detail.strINPUT_FORM_SETUP_DETAIL_NO = DataUtil.toString( super.getRequestParameter( request,  "txt" + div + "_INPUT_FORM_SETUP_DETAIL_NO" + "_" + aryDETAIL_NO[idx] + "_" + row ) );
		//Excelシート名
		detail.strINPUT_FORM_SHEET_NAME = DataUtil.toString( super.getRequestParameter( request,  "txt" + div + "_INPUT_FORM_SHEET_NAME" + "_" + aryDETAIL_NO[idx] + "_" + row ) );
		//Excelセル位置
		detail.strINPUT_FORM_CELL_POSITION = DataUtil.toString( super.getRequestParameter( request,  "txt" + div + "_INPUT_FORM_CELL_POSITION" + "_" + aryDETAIL_NO[idx] + "_" + row ) );
		//入力テーブル名
		detail.strINPUT_TBL_NAME = DataUtil.toString( super.getRequestParameter( request,  "sel" + div + "_INPUT_TBL_NAME" + "_" + aryDETAIL_NO[idx] + "_" + row ) );
		//入力カラム名
		detail.strINPUT_CLM_NAME = DataUtil.toString( super.getRequestParameter( request,  "sel" + div + "_INPUT_CLM_NAME" + "_" + aryDETAIL_NO[idx] + "_" + row ) );
		//入力カラム情報数式フラグ
		detail.strINPUT_CLM_FORMULA_FLG = DataUtil.toString( super.getRequestParameter( request,  "chk" + div + "_INPUT_CLM_FORMULA_FLG" + "_" + aryDETAIL_NO[idx] + "_" + row ) );
		//伝票再利用項目フラグ
		detail.strRE_USE_INDICATE_FLG = DataUtil.toString( super.getRequestParameter( request,  "hdn" + div + "_RE_USE_INDICATE_FLG" + "_" + aryDETAIL_NO[idx] + "_" + row ) );
		//キャンセル再表示フラグ
		detail.strCANCEL_PTTN_INDICATE_FLG = DataUtil.toString( super.getRequestParameter( request,  "hdn" + div + "_CANCEL_PTTN_INDICATE_FLG" + "_" + aryDETAIL_NO[idx] + "_" + row ) );
		//データ型区分
		detail.strINPUT_FORM_DATA_TYPE_DIV = DataUtil.toString( super.getRequestParameter( request,  "sel" + div + "_INPUT_FORM_DATA_TYPE_DIV" + "_" + aryDETAIL_NO[idx] + "_" + row ) );
		//タイトル検索フラグ
		detail.strSEARCH_ARTICLE_FLG = DataUtil.toString( super.getRequestParameter( request,  "chk" + div + "_SEARCH_ARTICLE_FLG" + "_" + aryDETAIL_NO[idx] + "_" + row ) );
		//一覧型表示フラグ
		detail.strLIST_INDICATE_FLG = DataUtil.toString( super.getRequestParameter( request,  "chk" + div + "_LIST_INDICATE_FLG" + "_" + aryDETAIL_NO[idx] + "_" + row ) );
		//項目名一覧名称
		detail.strINDICATE_ARTICLE_NAME = DataUtil.toString( super.getRequestParameter( request,  "txt" + div + "_INDICATE_ARTICLE_NAME" + "_" + aryDETAIL_NO[idx] + "_" + row ) );

		//リピート明細終了行フラグ
		detail.strRepeatEndArticleFlg = DataUtil.toString( super.getRequestParameter( request, "rad" + div + "_REPEAT_END_ARTICLE_FLG" + aryDETAIL_NO[idx] ) );

		//リピート明細終了行フラグ判定
		if( !DataUtil.isNull( detail.strRepeatEndArticleFlg ) )
		{
			// The radio field name has no underscores, e.g. radDETAIL_REPEAT_END_ARTICLE_FLG3, so
			// one radio group covers one whole block; its value is the chosen row index.
			repeatEndRow = NumberUtil.toNumberType( detail.strRepeatEndArticleFlg).intValue();
		}
		// Only the row whose index matches the radio value is marked; with no radio value,
		// repeatEndRow stays 0, so row 0 is marked.
		if( row == repeatEndRow )
		{
			// Marks this row as the repeat end row of its block.
			detail.strREPEAT_END_ARTICLE_FLG = "1";
		}
		else
		{
			// All other rows of the block get "0".
			detail.strREPEAT_END_ARTICLE_FLG = "0";
		}

		//リピート明細終了マーク
		detail.strREPEAT_END_MARK = DataUtil.toString( super.getRequestParameter( request,  "txt" + div + "_REPEAT_END_MARK" + "_" + aryDETAIL_NO[idx] + "_" + row ) );
		// Cell position is upper-cased last, after DataUtil.toString has been applied to the raw
		// parameter.
		detail.strINPUT_FORM_CELL_POSITION = detail.strINPUT_FORM_CELL_POSITION.toUpperCase();

		// A new object on each call; convert places it at index row of the block's array.
		return detail;
	}

	/**
	 * 対象権限の権限情報を設定します。
	 * 
	 * @param リクエスト
	 * @param 権限区分
	 * @return 権限情報ControllerObject
	 * @throws UnsupportedEncodingException
	 * @throws SystemException
	 */
	private MInputFormMaintenanceEntryAuthControllerObject[] getAuth(
			HttpServletRequest	request,
			String				authDiv ) throws UnsupportedEncodingException , SystemException
	{
		// Builds one permission entry per posted division value, with all arrays read as parallel
		// lists for the division suffix passed in.
		MInputFormMaintenanceEntryAuthControllerObject[] auth = null;

		String[] divAry			= null;
		String[] CD1Ary			= null;
		String[] CD2Ary			= null;
		String[] authNameAry	= null;

		// These six flag arrays are read at the same index as the division array, so the page must
		// post each of these fields once per permission entry and in the same order; a shorter
		// array throws an index error.
		String[] orgnEnableAry			= null;
		String[] indicateEnableAry		= null;
		String[] updateEnableAry		= null;
		String[] deleteEnableAry		= null;
		String[] excelSaveEnableAry		= null;
		String[] excelPrintEnableAry	= null;

		//---------
		//対象権限の配列を取得
		//---------
		// 権限区分
		divAry			= super.getRequestParameterValues( request, "hdnAUTH_DIV_" + authDiv );
		// 権限コード1
		CD1Ary			= super.getRequestParameterValues( request, "hdnAUTH_CD1_" + authDiv );
		// 権限コード2
		CD2Ary			= super.getRequestParameterValues( request, "hdnAUTH_CD2_" + authDiv );
		// 権限名称
		authNameAry		= super.getRequestParameterValues( request, "hdnAUTH_NAME_" + authDiv );

		// 所属グループ配下を含む
		orgnEnableAry			= super.getRequestParameterValues( request, "hdnORGN_ENABLE_FLG_" + authDiv );
		// データ項目表示可否
		indicateEnableAry		= super.getRequestParameterValues( request, "hdnDATA_INDICATE_ENABLE_FLG_" + authDiv );
		// 更新
		updateEnableAry			= super.getRequestParameterValues( request, "hdnDATA_UPDATE_ENABLE_FLG_" + authDiv );
		// 削除
		deleteEnableAry			= super.getRequestParameterValues( request, "hdnDATA_DELETE_ENABLE_FLG_" + authDiv );
		// Excel保存可否
		excelSaveEnableAry		= super.getRequestParameterValues( request, "hdnEXCEL_FILE_SAVE_ENABLE_FLG_" + authDiv );
		// Excel印刷可否
		excelPrintEnableAry		= super.getRequestParameterValues( request, "hdnEXCEL_FILE_PRINT_ENABLE_FLG_" + authDiv );

		// 格納クラス
		auth = new MInputFormMaintenanceEntryAuthControllerObject[ divAry.length ];

		// 権限情報を格納
		for( int i=0 ; i<auth.length ; i++ )
		{
			// The result array's length comes from the division array alone, so it fixes how many
			// entries are built.
			auth[i] = new MInputFormMaintenanceEntryAuthControllerObject();

			// 権限区分
			auth[i].strAUTH_DIV = DataUtil.toString( divAry[i] );
			// 権限コード1
			auth[i].strAUTH_CD1 = DataUtil.toString( CD1Ary[i] );
			// 権限コード2
			auth[i].strAUTH_CD2 = DataUtil.toString( CD2Ary[i] );
			// 権限名称
			auth[i].strAUTH_NAME = DataUtil.toString( authNameAry[i] );

			// 権限区分が「02」の場合のみ 所属グループ配下を含めるを設定
			if( DataUtil.toString( divAry[i] ).equals( "02" ) )
			{
				//所属グループ配下を含むフラグ判定
				auth[i].strORGN_ENABLE_FLG = DataUtil.toString( orgnEnableAry[i] );
			}
			else
			{
				//所属グループ配下を含むフラグ判定
				auth[i].strORGN_ENABLE_FLG = "";
			}

			// データ項目表示可否
			auth[i].strDATA_INDICATE_ENABLE_FLG = DataUtil.toString( indicateEnableAry[i] );
			// 更新
			auth[i].strDATA_UPDATE_ENABLE_FLG = DataUtil.toString( updateEnableAry[i] );
			// 削除
			auth[i].strDATA_DELETE_ENABLE_FLG = DataUtil.toString( deleteEnableAry[i] );
			// Excel保存可否
			auth[i].strEXCEL_FILE_SAVE_ENABLE_FLG = DataUtil.toString( excelSaveEnableAry[i] );
			// Excel印刷可否
			auth[i].strEXCEL_FILE_PRINT_ENABLE_FLG = DataUtil.toString( excelPrintEnableAry[i] );

		}

		// Returns one entry per posted division value, or a zero-length array when none are
		// posted.
		return auth;
	}

	/**
	 * 代行権限の権限情報を設定します。
	 * 
	 * @param リクエスト
	 * @return 代行権限情報ControllerObject
	 * @throws UnsupportedEncodingException
	 * @throws SystemException
	 */
	private MInputFormMaintenanceEntryMainteAuthControllerObject[] getMainteAuth(
			HttpServletRequest	request ) throws UnsupportedEncodingException , SystemException
	{
		// Same pattern as getAuth, but it reads a fixed _MAINTE suffix and fills only the identity
		// fields and the group flag.
		MInputFormMaintenanceEntryMainteAuthControllerObject[] auth = null;

		String[] divAry			= null;
		String[] CD1Ary			= null;
		String[] CD2Ary			= null;
		String[] authNameAry	= null;

		// Read at the same index as the division values, so it must be posted once per entry even
		// for entries that are not division "02".
		String[] orgnEnableAry			= null;

		//---------
		//対象権限の配列を取得
		//---------
		// 権限区分
		divAry			= super.getRequestParameterValues( request, "hdnAUTH_DIV_MAINTE" );
		// 権限コード1
		CD1Ary			= super.getRequestParameterValues( request, "hdnAUTH_CD1_MAINTE" );
		// 権限コード2
		CD2Ary			= super.getRequestParameterValues( request, "hdnAUTH_CD2_MAINTE" );
		// 権限名称
		authNameAry		= super.getRequestParameterValues( request, "hdnAUTH_NAME_MAINTE" );

		// 所属グループ配下を含む
		orgnEnableAry			= super.getRequestParameterValues( request, "hdnORGN_ENABLE_FLG_MAINTE" );

		// 格納クラス
		auth = new MInputFormMaintenanceEntryMainteAuthControllerObject[ divAry.length ];

		// 権限情報を格納
		for( int i=0 ; i<auth.length ; i++ )
		{
			// One entry per division value; the code, name and flag arrays must have at least as
			// many elements as the division array.
			auth[i] = new MInputFormMaintenanceEntryMainteAuthControllerObject();

			// 権限区分
			auth[i].strAUTH_DIV = DataUtil.toString( divAry[i] );
			// 権限コード1
			auth[i].strAUTH_CD1 = DataUtil.toString( CD1Ary[i] );
			// 権限コード2
			auth[i].strAUTH_CD2 = DataUtil.toString( CD2Ary[i] );
			// 権限名称
			auth[i].strAUTH_NAME = DataUtil.toString( authNameAry[i] );

			// 権限区分が「02」の場合のみ 所属グループ配下を含めるを設定
			if( DataUtil.toString( divAry[i] ).equals( "02" ) )
			{
				//所属グループ配下を含むフラグ判定
				auth[i].strORGN_ENABLE_FLG = DataUtil.toString( orgnEnableAry[i] );
			}
			else
			{
				//所属グループ配下を含むフラグ判定
				auth[i].strORGN_ENABLE_FLG = "";
			}

		}

		// Returns one entry per posted _MAINTE division value.
		return auth;
	}

}
