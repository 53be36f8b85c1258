/*
 * Registers a new auto-number master record or updates an existing one, then rebuilds its
 * per-locale rows, all inside one startBiz/endBiz span. The service method stores the DAO and a
 * DataGetCom in fields before calling the private helpers, which read them, so the helpers work
 * only after service has set them. strEntryFlg "0" means a new record with a generated code. Any
 * other value updates the record named by the controller, after existence and last-update checks
 * under lock. After the master write, the code handles, in order, locale-selection rows, the
 * entry-locale name row, unused-locale cleanup, other-locale rows and sort order.
 */
package jp.co.elravex.sprist.sep.master.event;

import java.math.BigDecimal;
import java.util.ArrayList;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepLAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepLAutoNoSelectDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.master.dao.MAutoNoMaintenanceDeleteDAOIF;
import jp.co.elravex.sprist.sep.master.service.MAutoNoMaintenanceEntryControllerObject;

/**
 *
 * 採番マスタメンテナンス登録処理サービスイベント
 * サービスのEntry処理（登録処理）において以下の処理を行う。
 * <ul>
 * <li>①登録処理</li>
 * <li>②多言語情報登録</li>
 * </ul>
 */

public class MAutoNoMaintenanceEntryBiz extends SepBiz {

	
	/** DAO IF */
	private MAutoNoMaintenanceDeleteDAOIF daoIf;
	/** 共通コンポーネントIF */
	private DataGetCom getCom;

	/**
	 *
	 * コンストラクタ
	 *
	 * @param event
	 */
	public MAutoNoMaintenanceEntryBiz(SepEvent event) {
		super(event);
	}
	

	/**
	 * サービスメソッド
	 *
	 * @param daoIf 採番マスタメンテナンスDAO
	 * @param event イベント
	 * @return MAutoNoMaintenanceEntryEventResult
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	protected MAutoNoMaintenanceEntryEventResult service(MAutoNoMaintenanceDeleteDAOIF daoIf, MAutoNoMaintenanceEntryEvent event) throws SystemException, ApplicationException {
		
		MAutoNoMaintenanceEntryEventResult result = null;
		MAutoNoMaintenanceEntryControllerObject controllerObject = null;
		SepMAutoNoDAOObject daoObject = null;
		// Filled only on the new-record path; updates keep using the controller's code.
		String strAUTO_NO_CD = "";
		String strLAST_UPDATE_USER_CD = "";
		// One timestamp in yyyy/MM/dd|HH:mm:ss form is shared by the master row and every locale
		// row written in this call.
		String strLAST_UPDATE_YMDHMS = "";
		String strENTRY_LOCALE = "";
		
		// startBiz is inside the try, so the finally's endBiz runs on every exit, including a
		// failure in startBiz itself.
		try {
			
			// トランザクション開始
			startBiz();
			
			// Resultの取得
			result = new MAutoNoMaintenanceEntryEventResult();
			
			// コントローラオブジェクトから情報を取り出す。
			controllerObject = event.controllerObject;
			
			// ローカルDAOを作成する。
			this.daoIf = daoIf;
			
			// 共通サービスクラスを作成する。　
			getCom = new DataGetCom();
			
			// システム日付をDB格納用データを変換
			strLAST_UPDATE_YMDHMS = DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd|HH:mm:ss");
			
			// 最終更新ユーザの取得
			strLAST_UPDATE_USER_CD = event.getUserInfo().getUserID();

			// Flag "0" takes the new-record path, where the next code is the current maximum plus
			// one; other values require an existing, live record.
			if(controllerObject.strEntryFlg.equals("0")){
				
				// 採番コードを採番する。
				String maxAutoNoCd = this.daoIf.selectMaxData();
				
				// When selectMaxData gives nothing by DataUtil.isNull, the first code is built
				// from 1.
				if(DataUtil.isNull(maxAutoNoCd)){
					
					strAUTO_NO_CD = NumberUtil.toFillNumberZero(NumberUtil.toNumberTypeZero("1"), 20L);
					
				}else{
					
					// Example: a maximum of "41" becomes BigDecimal 41; adding 1 gives 42, which
					// toFillNumberZero formats with the argument 20 into the new code.
					BigDecimal bdecAUTO_NO_CD = NumberUtil.toNumberTypeZero(maxAutoNoCd);
					bdecAUTO_NO_CD = bdecAUTO_NO_CD.add(NumberUtil.toNumberTypeZero("1"));
					strAUTO_NO_CD = NumberUtil.toFillNumberZero(bdecAUTO_NO_CD, 20L);
					
				}
			}else{
				//------------------------------------------------------------
				// 新規ではないとき
				//------------------------------------------------------------
				
				daoObject = this.daoIf.selectData(controllerObject.strAUTO_NO_CD);
				
				// A missing record, or one whose DELETE_FLG is "1", counts as not found; the ||
				// short-circuit keeps the flag read off a null object. The stamp check after it
				// reads through lockData, so the comparison is made with the row locked.
				if(daoObject == null || daoObject.strDELETE_FLG.equals("1")){
					
					// ロールバックする
					// 該当データは存在しません。
					ExceptionCom.throwApExceptionBack(
						DataGetCom.getMessage("sprist.scm.W-00-028", null, null) 
						, "sep_mautonomaintenance", "error_after_entry_sid");
					
				}
				
				// ロックして最終更新日時を確認する（楽観排他）
				if(!this.daoIf.lockData(controllerObject.strAUTO_NO_CD).strLAST_UPDATE_YMDHMS
						.equals(controllerObject.strLAST_UPDATE_YMDHMS)){
					
					// ロールバックする
					// 楽観排他エラー。
					ExceptionCom.throwApExceptionBack(
						DataGetCom.getMessage("sprist.scm.W-00-030", null, null)
						, "sep_mautonomaintenance", "error_after_entry_sid");
					
				}
				
			}
			
			// The controller's locale wins. Otherwise the locale from DataGetCom is used and
			// aryUSE_LOCALE is replaced by a one-element list of it, so the locale loops below get
			// exactly that locale; two of those loops call size() without a null check.
			if (!DataUtil.isNull(controllerObject.strENTRY_LOCALE)) {
				strENTRY_LOCALE = controllerObject.strENTRY_LOCALE;
			} else {
				strENTRY_LOCALE = DataGetCom.getLocale();
				controllerObject.strENTRY_LOCALE = strENTRY_LOCALE;
				controllerObject.aryUSE_LOCALE = new ArrayList();
				controllerObject.aryUSE_LOCALE.add(strENTRY_LOCALE);
			}
			// An update reads the row again, so columns not taken from the screen, such as the
			// stored AUTO_NO_DIV_NAME identifier, carry into the update; a new record starts from
			// a fresh object.
			if(!controllerObject.strEntryFlg.equals("0")){
				
				daoObject = this.daoIf.selectData(controllerObject.strAUTO_NO_CD);

			}else{

				daoObject = new SepMAutoNoDAOObject();
			}

			if(controllerObject.strEntryFlg.equals("0")){

				daoObject.strAUTO_NO_CD = strAUTO_NO_CD;

			}else{

				daoObject.strAUTO_NO_CD = controllerObject.strAUTO_NO_CD;
			}
						
			// Numeric inputs pass through toNumberTypeZero before storage; prefix and suffix are
			// copied as entered.
			daoObject.bdecAUTO_NO_NO = NumberUtil.toNumberTypeZero(controllerObject.strAUTO_NO_NO);
			daoObject.bdecAUTO_NO_ADD_VAL = NumberUtil.toNumberTypeZero(controllerObject.strAUTO_NO_ADD_VAL);
			daoObject.bdecAUTO_NO_DIGIT_COUNT = NumberUtil.toNumberTypeZero(controllerObject.strAUTO_NO_DIGIT_COUNT);
			daoObject.strNO_PREFIX = controllerObject.strNO_PREFIX;
			daoObject.strNO_SURFIX = controllerObject.strNO_SURFIX;
			daoObject.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;
			daoObject.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;
			// DELETE_FLG is set to "0" on both paths, so the written row is live.
			daoObject.strDELETE_FLG = "0";
			// The master's AUTO_NO_DIV_NAME holds an identifier, not display text. It becomes the
			// ARTICLE_CD of the locale rows below, while the entered division name goes into their
			// INDICATE_NAME.
			daoObject.strAUTO_NO_DIV_NAME = setIdentiyId(daoObject.strAUTO_NO_DIV_NAME);

			// Insert for flag "0", update otherwise; the update follows the lockData check above
			// within the same transaction.
			if(controllerObject.strEntryFlg.equals("0")){

				// 新規登録する
				this.daoIf.insertData(daoObject);

			}else{
				// 更新する。
				// 楽観ロックが成功したパターン。
				this.daoIf.updateData(daoObject);

			}

			// ロケールの分の削除
			if(controllerObject.strEntryFlg.equals("1")){
				
				// Only flag "1" clears the entry-locale name row and every locale-selection row
				// for the code, so the selection rows inserted next start from an empty set. A
				// flag other than "0" and "1" updates the master but skips these deletes.
				this.daoIf.deleteLAutoNo(controllerObject.strAUTO_NO_CD,strENTRY_LOCALE);
				this.daoIf.deleteLAutoNoSelect(controllerObject.strAUTO_NO_CD);
				
			}
			// 入力ロケールの格納
			this.entryLAutoNoSelectInsert(daoObject.strAUTO_NO_CD, controllerObject.aryUSE_LOCALE, controllerObject.strENTRY_LOCALE, strLAST_UPDATE_USER_CD, strLAST_UPDATE_YMDHMS);
			
			// 多言語処理（入力ロケール分のみ）
			this.entryLAutoNoInsert(daoObject.strAUTO_NO_CD, daoObject.strAUTO_NO_DIV_NAME, controllerObject.strENTRY_LOCALE,
			 controllerObject.strAUTO_NO_DIV_NAME, "11", null, strLAST_UPDATE_USER_CD, strLAST_UPDATE_YMDHMS);
			
			// 使用されないロケールの削除
			this.deleteLAutoNoNotUse(daoObject.strAUTO_NO_CD, controllerObject.aryUSE_LOCALE);
			
			// 採番多言語マスタ他言語格納データ削除
			this.daoIf.deleteLAutoNoOther(controllerObject.strAUTO_NO_CD,strENTRY_LOCALE);
						
			// 他言語情報データ格納
			this.entryLAutoNoOtherInsert(daoObject.strAUTO_NO_CD, controllerObject.aryUSE_LOCALE, strENTRY_LOCALE, strLAST_UPDATE_USER_CD, strLAST_UPDATE_YMDHMS);
				
			//多言語のソート順を入力ロケールに統一
			this.daoIf.updateLAutoNoSortNo(daoObject.strAUTO_NO_CD, strENTRY_LOCALE);
			
		}catch(ApplicationException e){
			// Application errors and already-wrapped system errors pass through unchanged; only
			// other exceptions reach throwScmSystemException.
			throw e;
		}catch(ScmSystemException e){
			throw e;
		}catch(Exception e){
			//------------------------------------------------------------
			// その他の例外
			//------------------------------------------------------------
			throwScmSystemException(e);
		}finally{
			//------------------------------------------------------------
			// トランザクション終了（必ず実行される）
			//------------------------------------------------------------
			endBiz();
			
		}
		return result;
	}

	

	/**
	 * <p>
	 * [処理概要] <br>
	 * 識別IDの確保
	 * </p>
	 *
	 * @param strDIV_NAME 採番区分名（識別ID）
	 * @return String 識別ID
	 */
	private String setIdentiyId(String strDIV_NAME) {
		
		String strRESULT = "";
		
		// A blank identifier (per DataUtil.isNull) gets a new one from getCom, which service must
		// have created first. A non-blank one is returned unchanged, so an updated record keeps
		// the identifier its locale rows are keyed by.
		if (DataUtil.isNull(strDIV_NAME)) {
			
			strRESULT = this.getCom.getIdentifyId();
			
		} else {
			
			strRESULT = strDIV_NAME;
		}
		
		return strRESULT;
	}

	/**
	 *
	 * <p>
	 * [処理概要] <br>
	 * 採番マスタメンテナンス多言語情報（ＳＥＰ＿Ｌ＿採番）に対し入力ロケール分の多言語情報を登録する。<br>
	 * ※登録処理でエラーとなった場合、更新処理をおこなう。<br>
	 * </p>
	 *
	 * @param articleCd 採番コード
	 * @param seq 記事コード（識別ID）
	 * @param localeId ロケールID
	 * @param localeData 多言語情報
	 * @param articledivData 多言語記事区分
	 * @param sortData ソート順
	 * @param entryUser 入力ユーザコード
	 * @param entryDate 入力日時
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	private void entryLAutoNoInsert(String articleCd, String seq, String localeId, String localeData,
		String articledivData, BigDecimal sortData, String entryUser, String entryDate ) throws SystemException,
		ApplicationException {

		// 採番マスタ多言語情報（多言語）
		SepLAutoNoDAOObject daoObject = null;
		// 登録結果
		int daoResult = 0;
		
		// 多言語処理（入力ロケール分）
		daoObject = new SepLAutoNoDAOObject();
		// One row keyed by code, identifier and locale. Service passes article division "11" and a
		// null sort number, leaving sort order to updateLAutoNoSortNo.
		daoObject.strAUTO_NO_CD = articleCd;           			//採番コード
		daoObject.strARTICLE_CD = seq;                  			//記事コード
		daoObject.strLOCALE_ID = localeId;              			//ロケールID
		daoObject.strINDICATE_NAME = localeData;         		//多言語情報
		daoObject.strLOCALE_ARTICLE_DIV = articledivData; 		//多言語記事区分
		daoObject.bdecSORT_NO  = sortData;                 			//ソート順
		daoObject.strLAST_UPDATE_USER_CD= entryUser;     		//入力ユーザコード
		daoObject.strLAST_UPDATE_YMDHMS= entryDate;     		//入力日時

		// Insert comes first. Any ScmSystemException from it, whatever its cause, falls back to
		// updateLAutoNo with the same object, while other exception types propagate without the
		// fallback.
		try {

			this.daoIf.insertLAutoNo(daoObject);
			
			// 結果を取得（挿入・更新対象をしぼるため）
			daoResult = 1;
			
		} catch (ScmSystemException e) {
			//------------------------------------------------------------
			//	インサートエラー or 該当データがすでに存在する場合
			//------------------------------------------------------------
			// 結果を初期化（挿入・更新対象をしぼるため）
			daoResult = 0;

		}
		//------------------------------------------------------------
		// 登録結果から判断（登録失敗）
		//------------------------------------------------------------
		if (daoResult == 0) {
			
			// 更新する
			this.daoIf.updateLAutoNo(daoObject);
			
		}
	}

	/**
	 *
	 * <p>
	 * [処理概要] <br>
	 * 採番マスタ多言語情報の使用ロケールを登録する。<br>
	 * 入力ロケールと一致するロケールをデフォルトロケールとする。<br>
	 * </p>
	 *
	 * @param articleCd 採番コード
	 * @param selectLocale ロケール一覧
	 * @param defaultLang デフォルトロケール（入力ロケール）
	 * @param entryUser 入力ユーザコード
	 * @param entryDate 入力日時
	 * @throws ApplicationException
	 * @throws SystemException
	 */
	private void entryLAutoNoSelectInsert(String articleCd,
		ArrayList selectLocale, String defaultLang, String entryUser,String entryDate )
		throws SystemException, ApplicationException {

		// 多言語ＤＡＯ（採番ロケール使用管理）
		SepLAutoNoSelectDAOObject daoObject = null;

		//------------------------------------------------------------
		// 選択されたロケールの数分繰返し処理を行う
		//------------------------------------------------------------
		if (selectLocale != null && !selectLocale.isEmpty()) {

			// 多言語処理
			daoObject = new SepLAutoNoSelectDAOObject();
			// The same object is refilled and passed to insertLAutoNoSelect for each locale; only
			// LOCALE_ID and the flag change per pass.
			daoObject.strAUTO_NO_CD = articleCd;             			// 採番コード
			daoObject.strLAST_UPDATE_USER_CD = entryUser;    			// 入力ユーザ名
			daoObject.strLAST_UPDATE_YMDHMS = entryDate;     		// 入力日時
			
			// Example: list [ja, en] with default ja inserts (ja, "1") then (en, "0"). A locale
			// listed twice is inserted twice, and a null or empty list inserts nothing.
			for(int i = 0; i < selectLocale.size(); i++){

				daoObject.strLOCALE_ID = selectLocale.get(i).toString();	//ロケールID
				// The flag is reset on each pass because the object is reused; without the reset,
				// every locale after the default would keep "1".
				daoObject.strDEFAULT_LOCALE_FLG = "0";
				
				if(defaultLang.equals(selectLocale.get(i).toString())){					
					
					daoObject.strDEFAULT_LOCALE_FLG = "1";
					
				}
				this.daoIf.insertLAutoNoSelect(daoObject);
				
			}
		}
	}

	/**
	 *
	 * <p>
	 * [処理概要] <br>
	 * 採番マスタ多言語情報から使用されないロケールの情報を削除する。<br>
	 * </p>
	 *
	 * @param articleCd 採番コード
	 * @param selectLocale ロケール一覧
	 * @throws ApplicationException
	 * @throws SystemException
	 */
	private void deleteLAutoNoNotUse(String articleCd,
		 ArrayList selectLocale)
		 throws SystemException, ApplicationException {
	
		//------------------------------------------------------------
		// DBに格納されたロケールから使用されないロケールを探す
		//------------------------------------------------------------
		
		// 一時格納変数
		ArrayList dataList = null;
	    String strLocaleId = "";
	    boolean blnLocaleUse = false;
	    
	    //-----------------------------------------------------------
	    // 採番多言語情報内のロケールを取得する。
	    //-----------------------------------------------------------
	    dataList = this.daoIf.selectLAutoNoLocaleId(articleCd);
	    
	   // 使用されないロケールを削除
	   for(int i = 0; i < dataList.size(); i++){
		   
		   // ロケールIDの取得
		   strLocaleId = (String)dataList.get(i);
		   // 使用するロケールに含まれるか否か
		   blnLocaleUse = false;
		   
		   // Linear scan of the in-use list for each stored locale; elements are cast to String.
		   // Example: stored [ja, en, zh] with in-use [ja, en] deletes only zh.
		   for(int j = 0; j < selectLocale.size(); j++){
			   
			   // 選択されたロケールと登録済みのロケールが一致するか判断する。
			   if(strLocaleId.equals((String)selectLocale.get(j))){
					//------------------------------------------------------------
					// 一致する。
					//------------------------------------------------------------
				   blnLocaleUse = true;

				   // The scan stops at the first match; later duplicates change nothing.
				   break;
			   }
		   }

		   // Rows for locales dropped from the in-use list are removed through the same
		   // deleteLAutoNo that service uses for the entry locale.
		   if(!blnLocaleUse){
			   this.daoIf.deleteLAutoNo(articleCd,strLocaleId);
		   }
		}
	}
	
	/**
	 *
	 * <p>
	 * [処理概要] <br>
	 * 採番マスタ多言語情報（他言語）の登録
	 * 入力ロケール以外の使用ロケールについて登録処理を実施する。<br>
	 * </p>
	 *
	 * @param articleCd 採番コード
	 * @param selectLocale ロケール一覧
	 * @param entryLocale 入力ロケール
	 * @param entryUser 入力ユーザコード
	 * @param entryDate 入力日時
	 * @throws ApplicationException
	 * @throws SystemException
	 */
	
	private void entryLAutoNoOtherInsert(String articleCd, ArrayList selectLocale, String entryLocale, 
	String entryUser,String entryDate) throws SystemException, ApplicationException {
	
		// 多言語ＤＡＯ（採番マスタ多言語情報）
		SepLAutoNoDAOObject daoObject = null;
		
		// 一時格納用
		String localeCd = "";
		
		//------------------------------------------------------------
		// 入力ロケール以外のロケールに対し繰り返して登録処理
		//------------------------------------------------------------
		//------------------------------------------------------------
		//  データの作成
		//------------------------------------------------------------
		
		daoObject = new SepLAutoNoDAOObject();
		// Only the code, user and timestamp are set on the shared object; the target locale and
		// the entry locale go to insertLAutoNoOther as separate arguments.
		daoObject.strAUTO_NO_CD = articleCd;                 			// 採番コード
		daoObject.strLAST_UPDATE_USER_CD = entryUser;        	// 入力ユーザコード
		daoObject.strLAST_UPDATE_YMDHMS= entryDate;         	// 入力日時
	
		// 入力した言語以外
		for (int i = 0; i < selectLocale.size(); i++) {
			//------------------------------------------------------------
			// ロケールIDの取得
			//------------------------------------------------------------
			localeCd = (String) selectLocale.get(i);
			
			// Example: in-use [ja, en, fr] with entry locale ja calls insertLAutoNoOther for en
			// and fr only; the entry locale's row was already written by entryLAutoNoInsert.
			if(!entryLocale.equals(localeCd)){
				//------------------------------------------------------------
				// 現在着目しているロケールが入力ロケールでないとき
				//------------------------------------------------------------
				this.daoIf.insertLAutoNoOther(daoObject, entryLocale, localeCd);
			}
		}
	}
}
