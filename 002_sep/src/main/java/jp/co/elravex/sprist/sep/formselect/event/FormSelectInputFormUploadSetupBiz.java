/*
 * Validates an uploaded input form file against the input form master and decides whether data
 * extract options must be specified next. service first checks that the form code has a latest
 * version. When a file was uploaded, it reads the form code and version stored in that file
 * through InputFormCom and compares them with the requested code and the latest version. It then
 * counts the option settings, reads the common extract flag for that version, and looks up the
 * user's authority division. It returns the version, the division and the option flag, and endBiz
 * runs in the finally block on every exit.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import java.util.Hashtable;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepInputFormAuthDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.InputFormCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;

/**
 * 入力画面アップロードBiz<br>
 * 指定したファイルと、入力画面項目の排他チェックを行う。
 */
public class FormSelectInputFormUploadSetupBiz extends SepBiz{
	
    /**
     * コンストラクタ
     * @param e SepEvent
     */
    public FormSelectInputFormUploadSetupBiz(SepEvent e) {
		super(e);
	}
    
    /**
     * サービス
     * @param event FormSelectInputFormUploadSetupEvent
     * @return FormSelectInputFormUploadSetupEventResult
     * @throws SystemException 
     * @throws ApplicationException 
     */
    public FormSelectInputFormUploadSetupEventResult service(
			FormSelectInputFormUploadSetupEvent event) throws SystemException, ApplicationException {

    	//処理結果オブジェクト
    	FormSelectInputFormUploadSetupEventResult result = null;
        
    	//初期化
    	SepInputFormAuthDAOObject daoObject = null;                   //入力帳票権限情報
        // Copied from the DAO object only after its null and empty check, then placed in the
        // result.
        String  strINPUT_FORM_AUTH_DIV                 = null;        //入力帳票権限区分
        // Converted with DataUtil.toString and compared with "0" in the final decision.
        String  strINPUT_FORM_DATA_EXTRACT_COMMON_FLAG = null;//入力帳票データ抽出共通フラグ
        // A value of zero alone makes the option flag false, whatever the common flag holds.
        long    lngINPUT_FORM_DATA_EXTRACT_OPTION_APPOINT_CNT = 0;       //入力帳票データ抽出オプション設定数
    	InputFormCom inputFormCom = null;               //入力帳票共通クラス
    	//入力帳票マスタ
    	String strINPUT_FORM_MAX_VERSION_CD = null; //入力帳票最新バージョンコード
    	// Taken from the uploaded file when one is given, otherwise from the event.
    	String strINPUT_FORM_CD = null;           //入力帳票コード
    	// Whichever source supplies it, this version drives the option count, the common flag and
    	// the returned version code.
    	String strINPUT_FORM_VERSION_CD = null;   //入力帳票バージョンコード;
        
        // The latest version found by the first check is kept in strINPUT_FORM_MAX_VERSION_CD and
        // reused both to build InputFormCom and to compare with the file's version. A value that
        // DataUtil.isNull accepts is reported with W-00-028 and the
        // error_after_indicate_file_select_sid target.
        try{
        	//マスタ取得共通クラスのインスタンス生成
        	MasterGetCom  masterGetCom  = new MasterGetCom();
        	
        	// Used as an instance only for getInputFormAuthDiv, while getMessage is called
        	// statically.
        	DataGetCom  dataGetCom  = new DataGetCom();
        	
    		//起動処理
    		this.startBiz();
    		
    		// オブジェクトを生成
    		result = new FormSelectInputFormUploadSetupEventResult();    
    		//排他チェック
    		//入力帳票マスタチェック
    		//入力帳票マスタの最新バージョンを取得する
    		if(DataUtil.isNull(strINPUT_FORM_MAX_VERSION_CD =
    							masterGetCom.getExMInputFormMaxVersion(
										event.strInputFormCd ))){
    			//エラーの場合は、エラーバック
    			ExceptionCom.throwApExceptionBack( DataGetCom.getMessage("sprist.scm.W-00-028",null,null), 
    											   "sep_formselect", 
    					                           "error_after_indicate_file_select_sid");
    		}
    		
    		// 書式ファイルチェック
    		if(event.inputFormFile != null)
    		{
    			// ファイルデータをバイトに変換
    			byte[] objFILE_DATA = event.inputFormFile.getBytes();
    			// 入力帳票クラスのインスタンスの生成
    			inputFormCom =  new InputFormCom(event.strInputFormCd,
    											strINPUT_FORM_MAX_VERSION_CD,
    											event.getUserInfo().getUserID());
    			//エラーバック情報の設定
        		inputFormCom.setErrorBackInfo( "sep_formselect", "error_after_indicate_file_select_sid");
        		//ファイルデータの登録
        		inputFormCom.setByteFileData( objFILE_DATA );
        		//入力帳票情報読込み
        		Hashtable hash = null;
        		// setByteFileData is called first, so readInputFormInfo works on the uploaded
        		// bytes and returns the form's values keyed by name.
        		hash = inputFormCom.readInputFormInfo();
        		
        		 // toString is called on each looked-up value, so a file lacking either key gives
        		 // a NullPointerException, which the generic catch converts.
        		 strINPUT_FORM_CD = hash.get("INPUT_FORM_CD").toString();
        		 strINPUT_FORM_VERSION_CD = hash.get("INPUT_FORM_VERSION_CD").toString();
        		 // A file for another form, for example code A02 uploaded against request A01, is
        		 // reported with W-01-025.
        		 if(!strINPUT_FORM_CD.equals(event.strInputFormCd)){
         			//エラーの場合は、エラーバック
        			 ExceptionCom.throwApExceptionBack( DataGetCom.getMessage("sprist.sep.W-01-025",null,null), 
        													   "sep_formselect", 
        							                           "error_after_indicate_file_select_sid");
         		}
         		// A file from another version, for example version 002 while the master's latest
         		// is 003, is reported with W-01-017.
         		if(!strINPUT_FORM_VERSION_CD.equals(strINPUT_FORM_MAX_VERSION_CD)){
          			//エラーの場合は、エラーバック
         			ExceptionCom.throwApExceptionBack( DataGetCom.getMessage("sprist.sep.W-01-017",null,null), 
         													   "sep_formselect", 
         							                           "error_after_indicate_file_select_sid");
         		}
    		}
    		else
    		{
    			// Without a file, the code and version come straight from the event, with no
    			// comparison to the master's latest version.
    			strINPUT_FORM_CD = event.strInputFormCd;
    			strINPUT_FORM_VERSION_CD = event.strInputFormVersionCd;
    		}
    		
    		//入力帳票データ抽出オプション設定件数取得
    		lngINPUT_FORM_DATA_EXTRACT_OPTION_APPOINT_CNT =
    			masterGetCom.getExInputFormDataExtractOptionAppointCount(
    					event.strInputFormCd, strINPUT_FORM_VERSION_CD);
    		//入力帳票データ抽出共通フラグを取得する
    		strINPUT_FORM_DATA_EXTRACT_COMMON_FLAG =
    			DataUtil.toString(
    					masterGetCom.getExInputFormDataExtractCommonFlg(
    							event.strInputFormCd, strINPUT_FORM_VERSION_CD, "02"));
    		
    		//ログイン者情報を元に入力帳票権限区分を判断する
    		//ログイン情報から入力帳票権限情報を取得する
    		daoObject = dataGetCom.getInputFormAuthDiv(strINPUT_FORM_CD,
    						   event.getUserInfo().getUserID(),
    						   true);
    		//入力帳票権限区分が設定されていない場合
    		if(daoObject == null || DataUtil.isNull(daoObject.strINPUT_FORM_AUTH_DIV)){
    			 // A null DAO object and an empty authority division are both reported with
    			 // W-01-020.
    			 ExceptionCom.throwApExceptionBack( 
 						DataGetCom.getMessage("sprist.sep.W-01-020",null,null), 
									   "sep_formselect", 
			                           "error_after_indicate_file_select_sid");
    		}
    		strINPUT_FORM_AUTH_DIV = daoObject.strINPUT_FORM_AUTH_DIV;
    		
    		//入力帳票バージョンコードの設定
    		result.strInputFormVersionCd = strINPUT_FORM_VERSION_CD;
    		//入力帳票権限区分の設定
    		result.strInputFormAuthDiv = strINPUT_FORM_AUTH_DIV;
    		// Options are required only when at least one option setting exists and the common
    		// flag is not "0". Because of short-circuit evaluation, a count of 0 skips the flag
    		// comparison. For example, count 2 with flag "1" gives true, count 2 with flag "0"
    		// gives false, and count 0 gives false.
    		if(lngINPUT_FORM_DATA_EXTRACT_OPTION_APPOINT_CNT > 0  //設定レコードがある場合
    			&& !strINPUT_FORM_DATA_EXTRACT_COMMON_FLAG.equals("0")
    		){
    			result.blnDataExtractOptionAppointFlg = true;   //データ抽出オプション指定をする
    		}else{
    			result.blnDataExtractOptionAppointFlg = false;  //データ抽出オプション指定をしない
    		}
        }
        catch (ApplicationException e) {
            // Application errors propagate unchanged.
            throw e;
        }
        catch (ScmSystemException e) {
            // Caught before Exception so that it is not converted again.
            throw e;
        }
        catch (Exception e) {
            // Any other exception, including one from reading the file, is converted by the
            // inherited throwScmSystemException.
            throwScmSystemException( e );
        }
        finally{
    		//終了処理
            endBiz();
        }
		
		return result;
	}

}
