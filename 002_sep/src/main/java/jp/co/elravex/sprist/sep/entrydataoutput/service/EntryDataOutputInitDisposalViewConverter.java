/*
 * Turns the menu controller object and the event's DAO rows into an EntryDataOutputMenuVM and
 * stores it in the session output area under "EntryDataOutputMenu". The category code is copied as
 * given, and its name is looked up through MasterGetCom only when a code is present. Each DAO row
 * becomes one EntryDataOutputMenuFormVM at the same index, so the screen keeps the DAO order. Any
 * exception is passed to throwScmSystemException, and endConvert runs in finally.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.entrydataoutput.dao.EntryDataOutputInitDisposalDAOObject;
import jp.co.elravex.sprist.sep.entrydataoutput.view.EntryDataOutputMenuFormVM;
import jp.co.elravex.sprist.sep.entrydataoutput.view.EntryDataOutputMenuVM;

/**
 * 「エントリデータ出力メニュー」処理サービスのビューコンバータークラス
 */
public class EntryDataOutputInitDisposalViewConverter extends SepViewConverter{

	/**
	 * コンストラクタ
	 */
	public EntryDataOutputInitDisposalViewConverter( SepServiceController controller ){
		super( controller );
	}

	/**
	 * 「エントリデータ出力メニュー」のビューコンバートを行う。
	 */
	public void convert(
			HttpServletRequest request, EntryDataOutputInitDisposalControllerObject controllerObject,
			EntryDataOutputInitDisposalDAOObject[] daoObjectArray ) throws SystemException, ApplicationException {

		//ビューテンプレートオブジェクト
		EntryDataOutputMenuVM  entryDataOutputMenuVmObject = null;
		//フォーム一覧テンプレートオブジェクト群
		EntryDataOutputMenuFormVM[]  entryDataOutputMenuFormVmObject = null;
		
		try {

			startConvert();

			//テンプレートオブジェクトの生成
			entryDataOutputMenuVmObject = new EntryDataOutputMenuVM();
			entryDataOutputMenuVmObject.strFormCategoryCd = controllerObject.strFormCategoryCd;
			//フォーム区分名称の取得
			MasterGetCom masterGetCom = new MasterGetCom();
			// A null code per DataUtil.isNull skips the master lookup and shows an empty name,
			// e.g. with no category chosen the name is "".
			if( !DataUtil.isNull( controllerObject.strFormCategoryCd ) ){
				
				entryDataOutputMenuVmObject.strFormCategoryName = masterGetCom.getFormCategoryFullName( controllerObject.strFormCategoryCd, "02" );
			}else{
				
				entryDataOutputMenuVmObject.strFormCategoryName = "";
			}
			
			//ＤＡＯのデータをテンプレートに渡すためのフォーマット
			if( daoObjectArray != null && daoObjectArray.length > 0 ){
				
				// The row array is built only for a non-null, non-empty DAO array. Otherwise
				// formOutputMenu is left null rather than an empty array, so a view reading it
				// sees null when there are no forms.
				entryDataOutputMenuFormVmObject = new EntryDataOutputMenuFormVM[ daoObjectArray.length ];
				
				for( int i = 0 ; i < daoObjectArray.length ; i++){
					
					entryDataOutputMenuFormVmObject[i] = new EntryDataOutputMenuFormVM();
					entryDataOutputMenuFormVmObject[i].hdnOUTPUT_FORM_CD			= daoObjectArray[i].strOUTPUT_FORM_CD;
					entryDataOutputMenuFormVmObject[i].dspOUTPUT_FORM_DIV_NAME		= daoObjectArray[i].strOUTPUT_FORM_DIV_NAME;
					// The report form division from the DAO fills the hidden division field, while
					// the division name goes to the displayed field.
					entryDataOutputMenuFormVmObject[i].hdnOUTPUT_FORM_DIV			= daoObjectArray[i].strREPORT_FORM_DIV;
					entryDataOutputMenuFormVmObject[i].dspOUTPUT_FORM_COMMENT		= daoObjectArray[i].strOUTPUT_FORM_COMMENT;
				}
			}
			
			//テンプレートへの値設定
			entryDataOutputMenuVmObject.formOutputMenu = entryDataOutputMenuFormVmObject;

			//値を保持
			getScmSession().setSessionOutputValue( "EntryDataOutputMenu", entryDataOutputMenuVmObject );

		} catch ( Exception ex ){

			throwScmSystemException( ex );
			return;

		} finally {

			endConvert();
		}
	}
}
