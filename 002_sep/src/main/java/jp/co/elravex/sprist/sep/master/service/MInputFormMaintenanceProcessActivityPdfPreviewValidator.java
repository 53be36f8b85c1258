/*
 * Checks the stamp rows of the process activity entry input before a PDF preview. validate copies
 * the stamp list into an array and then runs the required, type, length and range checks, in that
 * order. Each check sets the shared strMsgKey and reports failures through
 * createValidateTabRowLocal, which maps that key to a multi-row message and builds the label and
 * tab keys. The required check applies to every row with any stamp field filled. The other three
 * checks apply only when the PDF stamp division is "01".
 */
package jp.co.elravex.sprist.sep.master.service;

import java.math.BigDecimal;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepValidator;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;

/**
 * Validation処理を記述するクラスです。
 */
public class MInputFormMaintenanceProcessActivityPdfPreviewValidator extends SepValidator{

	/**
	 * Kept in a field so the later checks can read strPDF_STAMP_DIV without a parameter.
	 */
	MInputFormMaintenanceProcessActivityEntryControllerObject controllerObject;
	/**
	 * Array copy of controllerObjectStamp. Its order decides the row numbers shown in error
	 * messages.
	 */
	MInputFormMaintenanceProcessActivityEntryStampControllerObject stampObject[];

	/**
	 * Prefix added to both the label and tab keys. For example, stamp_page_no becomes
	 * sprist.sep.label_minputformmaintenance_stamp_page_no.
	 */
	final String strErrorKey = "sprist.sep.label_minputformmaintenance_";
	/**
	 * Message key of the check now running. Each check sets it before reporting, and
	 * createValidateTabRowLocal reads it, so it must be assigned before any report.
	 */
	String strMsgKey = "";

    /**
     * コンストラクタです。
     *
     * @param sepServiceController 呼び出し元SepServiceController
     */
    public MInputFormMaintenanceProcessActivityPdfPreviewValidator(SepServiceController sepServiceController) {
        super(sepServiceController);
    }

	/**
	 * <pre>
	 * Validationの処理を行います。<br>
	 * </pre>
	 * 
	 * @param controllerObject ControllObject
     * @exception SystemException システムエラー時
     * @exception RequestException Validationエラー時
	 */
	public void validate(
			MInputFormMaintenanceProcessActivityEntryControllerObject controllerObject)
			throws SystemException, RequestException {
			
		try {
			//開始
			startValidate();
			
			this.controllerObject = controllerObject;
			
			// An empty stamp list gives an empty array, so every check loop is skipped and no
			// error is reported.
			stampObject = (MInputFormMaintenanceProcessActivityEntryStampControllerObject[])controllerObject.controllerObjectStamp.toArray(new MInputFormMaintenanceProcessActivityEntryStampControllerObject[controllerObject.controllerObjectStamp.size()]);
			
			// 必須チェック
			checkIndispensable();

			// データ型チェック
			checkDataType();

			// データ桁チェック
			checkDataLength();

			// 範囲チェック
			checkDataRange();
			
		} catch (RequestException re) {
			// Input errors and system exceptions keep their type; anything else is wrapped as a
			// system exception.
			throw re;
		} catch (ScmSystemException se) {
			throw se;
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			//終了
			endValidate();
		}
	
	}
	
	/**
	 * 必須チェックを行います。
	 * 
	 * @exception RequestException 入力エラー時
     * @exception SystemException システムエラー時
	 */
	private void checkIndispensable() throws RequestException, SystemException {

		//定義
		String strLabelKey = "";
		String strTabKey = "";
		
		try {
			//開始
			startValidate("checkIndispensable");
			
			strMsgKey = "sprist.scm.W-00-083";
			strTabKey = "pdf_stamp_setup";
			
			//------------------
			//帳票スタンプ設定
			//------------------
			for(int i = 0; i < stampObject.length; i++){
			
				// A row whose two positions, page division and page number are all blank is
				// skipped. Once any of them is filled, each missing one is reported for that row.
				if (!DataUtil.isNull(stampObject[i].strSTAMP_POSITION_VERTICAL)
					|| !DataUtil.isNull(stampObject[i].strSTAMP_POSITION_HORIZON)
					|| !DataUtil.isNull(stampObject[i].strSTAMP_PAGE_DIV)
					|| !DataUtil.isNull(stampObject[i].strSTAMP_PAGE_NO))
					{
					
					// スタンプ貼付位置（左）
					if (DataUtil.isNull(stampObject[i].strSTAMP_POSITION_HORIZON)) {
						
						strLabelKey = "stamp_position_horizon";
						createValidateTabRowLocal(strLabelKey, i + 1, strTabKey, null);
					}
					
					// スタンプ貼付位置（上）
					if (DataUtil.isNull(stampObject[i].strSTAMP_POSITION_VERTICAL)) {
						
						strLabelKey = "stamp_position_vertical";
						createValidateTabRowLocal(strLabelKey, i + 1, strTabKey, null);
					}
					
					// 貼付ページ区分
					if (DataUtil.isNull(stampObject[i].strSTAMP_PAGE_DIV)) {
						
						strLabelKey = "stamp_page_div";
						createValidateTabRowLocal(strLabelKey, i + 1, strTabKey, null);
					}
					
					// ページ番号
					if (stampObject[i].strSTAMP_PAGE_DIV.equals("03")) {
						
						// A page number is required only when the page division is "03".
						if (DataUtil.isNull(stampObject[i].strSTAMP_PAGE_NO)) {
							
							strLabelKey = "stamp_page_no";
							createValidateTabRowLocal(strLabelKey, i + 1, strTabKey, null);
						}
					}
				}
			}
		} catch (RequestException re) {
			throw re;
		} catch (Exception e) {
			throwScmSystemException("checkIndispensable", e, "");
		} finally {
			//終了
			endValidate("checkIndispensable");
		}
	
	}
	
	/**
	 * データ型チェックを行います。 
	 * 
	 * @exception RequestException 入力エラー時
     * @exception SystemException システムエラー時
	 */
	public void checkDataType() throws RequestException, SystemException {

		//定義
		String strLabelKey = "";
		String strTabKey = "";
		
		try {
			//開始
			startValidate("checkDataType");
			
			strMsgKey = "sprist.scm.W-00-087";
			strTabKey = "pdf_stamp_setup";

			//-----------------
			// 帳票印刷系タブ
			//-----------------
			if(controllerObject.strPDF_STAMP_DIV.equals("01")){
				
				// Blank values are skipped by the type check and are covered only by the required
				// check.
				for (int i = 0; i < stampObject.length; i++) {
					
					strLabelKey = "detail_no2";
					// The detail number is type-checked when present, but the required check does
					// not cover it.
					if (!DataUtil.isNull(stampObject[i].strINPUT_FORM_STAMP_DETAIL_NO)) {
						if(!DataCheckCom.isIntegerType(stampObject[i].strINPUT_FORM_STAMP_DETAIL_NO)) {
							createValidateTabRowLocal(strLabelKey, i + 1, strTabKey, null);
						}
					}
										
					strLabelKey = "stamp_position_horizon";
					if (!DataUtil.isNull(stampObject[i].strSTAMP_POSITION_HORIZON)) {
						if(!DataCheckCom.isIntegerType(stampObject[i].strSTAMP_POSITION_HORIZON)) {
							createValidateTabRowLocal(strLabelKey, i + 1, strTabKey, null);
						}
					}
										
					strLabelKey = "stamp_position_vertical";
					if (!DataUtil.isNull(stampObject[i].strSTAMP_POSITION_VERTICAL)) {
						if(!DataCheckCom.isIntegerType(stampObject[i].strSTAMP_POSITION_VERTICAL)) {
							createValidateTabRowLocal(strLabelKey, i + 1, strTabKey, null);
						}
					}
						
					if (stampObject[i].strSTAMP_PAGE_DIV.equals("03")) {
													
						// The page number is type-checked only for page division "03".
						strLabelKey = "stamp_page_no";
						if (!DataUtil.isNull(stampObject[i].strSTAMP_PAGE_NO)) {
							if(!DataCheckCom.isIntegerType(stampObject[i].strSTAMP_PAGE_NO)) {
								createValidateTabRowLocal(strLabelKey, i + 1, strTabKey, null);
							}
						}
					}				
				}
			}
		} catch (RequestException re) {
			throw re;
		} catch (Exception e) {
			throwScmSystemException("checkDataType", e, "");
		} finally {
			//終了
			endValidate("checkDataType");
		}
	
	}
	
	/**
	 * データ桁チェックを行います。 
	 * 
	 * @exception RequestException 入力エラー時
     * @exception SystemException システムエラー時
	 */
	public void checkDataLength() throws RequestException, SystemException {

		//定義
		String strLabelKey = "";
		String strTabKey = "";
		
		try {
			//開始
			startValidate("checkDataLength");
			
			strMsgKey = "sprist.scm.W-00-084";
			strTabKey = "pdf_stamp_setup";

			//-----------------
			// 帳票印刷系タブ
			//-----------------
			if(controllerObject.strPDF_STAMP_DIV.equals("01")){
				
				for (int i = 0; i < stampObject.length; i++) {
					strLabelKey = "detail_no2";
					// The digit limits passed to checkStringDigit are 6 for the detail number, 4
					// for each position and 6 for the page number. Unlike the type and range
					// checks, blank values are passed in too.
					if (!DataCheckCom.checkStringDigit(stampObject[i].strINPUT_FORM_STAMP_DETAIL_NO, 6L)) {
						createValidateTabRowLocal(strLabelKey, i + 1, strTabKey, null);
					}
					
					strLabelKey = "stamp_position_horizon";
					if (!DataCheckCom.checkStringDigit(stampObject[i].strSTAMP_POSITION_HORIZON, 4L)) {
						createValidateTabRowLocal(strLabelKey, i + 1, strTabKey, null);
					}
					
					strLabelKey = "stamp_position_vertical";
					if (!DataCheckCom.checkStringDigit(stampObject[i].strSTAMP_POSITION_VERTICAL, 4L)) {
						createValidateTabRowLocal(strLabelKey, i + 1, strTabKey, null);
					}					
					
					if (stampObject[i].strSTAMP_PAGE_DIV.equals("03")) {
						
						strLabelKey = "stamp_page_no";
						if (!DataCheckCom.checkStringDigit(stampObject[i].strSTAMP_PAGE_NO, 6L)) {
							createValidateTabRowLocal(strLabelKey, i + 1, strTabKey, null);
						}
					}
				}
			}
		} catch (RequestException re) {
			throw re;
		} catch (Exception e) {
			throwScmSystemException("checkDataLength", e, "");
		} finally {
			//終了
			endValidate("checkDataLength");
		}
	
	}
	
	/**
	 * 範囲チェックを行います。 
	 * 
	 * @exception RequestException 入力エラー時
     * @exception SystemException システムエラー時
	 */
	public void checkDataRange() throws RequestException, SystemException {

		//定義
		String strLabelKey = "";
		String strTabKey = "";
		
		BigDecimal bdcCompare = null;

		try {
			//開始
			startValidate("checkDataRange");
			
			strMsgKey = "sprist.scm.W-00-085";
			strTabKey = "pdf_stamp_setup";
			
			//-----------------
			// 帳票印刷系タブ
			//-----------------
			if(controllerObject.strPDF_STAMP_DIV.equals("01")){
				
				for (int i = 0; i < stampObject.length; i++) {

					strLabelKey = "detail_no2";
					if (!DataUtil.isNull(stampObject[i].strINPUT_FORM_STAMP_DETAIL_NO)) {
						// The detail number must be greater than zero, so "0" is reported. The
						// positions below accept zero and reject only negative values.
						bdcCompare = NumberUtil.toNumberTypeZero(stampObject[i].strINPUT_FORM_STAMP_DETAIL_NO);
						if ((bdcCompare).compareTo(new BigDecimal(0)) <= 0) {
							createValidateTabRowLocal(strLabelKey, i + 1, strTabKey, null);
						}
					}
							
					strLabelKey = "stamp_position_horizon";
					if (!DataUtil.isNull(stampObject[i].strSTAMP_POSITION_HORIZON)) {
						bdcCompare = NumberUtil.toNumberTypeZero(stampObject[i].strSTAMP_POSITION_HORIZON);
						if ((bdcCompare).compareTo(new BigDecimal(0)) < 0) {
							createValidateTabRowLocal(strLabelKey, i + 1, strTabKey, null);
						}
					}
							
					strLabelKey = "stamp_position_vertical";
					if (!DataUtil.isNull(stampObject[i].strSTAMP_POSITION_VERTICAL)) {
						bdcCompare = NumberUtil.toNumberTypeZero(stampObject[i].strSTAMP_POSITION_VERTICAL);
						if ((bdcCompare).compareTo(new BigDecimal(0)) < 0) {
							createValidateTabRowLocal(strLabelKey, i + 1, strTabKey, null);
						}
					}
							
					if (stampObject[i].strSTAMP_PAGE_DIV.equals("03")) {
									
						strLabelKey = "stamp_page_no";
						if (!DataUtil.isNull(stampObject[i].strSTAMP_PAGE_NO)) {
							// The page number must also be greater than zero, and it is checked
							// only for page division "03".
							bdcCompare = NumberUtil.toNumberTypeZero(stampObject[i].strSTAMP_PAGE_NO);
							if ((bdcCompare).compareTo(new BigDecimal(0)) <= 0) {
								createValidateTabRowLocal(strLabelKey, i + 1, strTabKey, null);
							}
						}
					}			
				}
			}
		} catch (RequestException re) {
			throw re;
		} catch (Exception e) {
			throwScmSystemException("checkDataRange", e, "");
		} finally {
			//終了
			endValidate("checkDataRange");
		}
	
	}
	
	/**
	 * ValidateErrorを出力します。
	 * 
	 * @param strLabelKey ラベルキー
     * @param i 行番号
     * @param strTabKey タブ
     * @param strExValue メッセージ引数1
     * @exception RequestException 入力エラー時
     * @exception SystemException システムエラー時
	 */
	private void createValidateTabRowLocal(
		String strLabelKey, int i, String strTabKey, String strExValue)
		throws RequestException, SystemException {
		
		// 定義
		String strMultiRowKey = "";
		
		// Maps each check's key to its multi-row counterpart: required 083 to 003, length 084 to
		// 006, range 085 to 009, and type 087 to 015. Any other key is used as is.
		if(strMsgKey.equals("sprist.scm.W-00-083")){
			strMultiRowKey = "sprist.scm.W-00-003";
		}else if(strMsgKey.equals("sprist.scm.W-00-084")){
			strMultiRowKey = "sprist.scm.W-00-006";
		}else if(strMsgKey.equals("sprist.scm.W-00-085")){
			strMultiRowKey = "sprist.scm.W-00-009";
		}else if(strMsgKey.equals("sprist.scm.W-00-087")){
			strMultiRowKey = "sprist.scm.W-00-015";
		} else {
			strMultiRowKey = strMsgKey;
		}
		
		// The row number i is passed on as given; every caller passes the array index plus one.
		createValidateTabRow(strMultiRowKey, strErrorKey + strLabelKey, i, strErrorKey + strTabKey, strExValue);
	}
	
}
