/*
 * Builds an input form download file with extracted data already filled in, and returns it. The
 * listener creates this object with the event and then calls service with the same event. service
 * runs startBiz and checks that the input form code still has a latest version in the master. It
 * then builds an InputFormCom for that code, version and user, loads its format file, fills it
 * through setDataExtract, and wraps the resulting name and bytes in a ScmFileObject. endBiz runs
 * in the finally block on every exit.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import java.util.Date;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.InputFormCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;

/**
 * データ抽出オプション指定入力Biz<br>
 * データ抽出済みの入力画面ダウンロードを行う。
 */
public class FormSelectInputFormDownloadDataExtractBiz extends SepBiz{
	
    /**
     * コンストラクタ
     * @param e SepEvent
     */
    public FormSelectInputFormDownloadDataExtractBiz(SepEvent e) {
		super(e);
	}
    
	/**
     * サービス
     * @param event FormSelectInputFormDownloadDataExtractEvent
     * @return FormSelectInputFormDownloadDataExtractEventResult
     * @throws SystemException 
     * @throws ApplicationException 
     */
    public FormSelectInputFormDownloadDataExtractEventResult service(
			FormSelectInputFormDownloadDataExtractEvent event) throws SystemException, ApplicationException {

    	// Stays null until the result object is created inside the try block.
    	FormSelectInputFormDownloadDataExtractEventResult result = null;    //処理結果オブジェクト
    	
    	//初期化
		InputFormCom inputFormCom = null;               //入力帳票共通クラス
		// No step below assigns this name or the two after it, so setDataExtract receives all
		// three as null next to the user, company and organisation codes from controllerObject.
		String strINPUT_FORM_ENTRY_USER_NM = null; //入力帳票登録ユーザ略称
		String strTARGET_COMPANY_NM = null;             //対象会社名称
		String strTARGET_ORGN_NM = null;                //対象組織名称
		// Read again from getExMInputFormMaxVersion after the null check, and passed to
		// InputFormCom as the version to build.
		String strINPUT_FORM_VERSION_CD = null;         //入力帳票バージョンコード
		// Taken once per call and passed to setDataExtract as an eight-digit yyyyMMdd string, the
		// due date.
		Date dateSYSDATE = null;                        //システム時刻
        
        // setErrorBackInfo is called before loadFormatFile and setDataExtract, and the file name
        // and bytes are read only after setDataExtract, so the returned file holds the filled-in
        // form.
        try{
    		//起動処理
    		this.startBiz();
    		
    		//マスタ取得共通クラスのインスタンス生成
    		MasterGetCom  masterGetCom  = new MasterGetCom();
        
    		//システム日付を取得する
    		dateSYSDATE = DateUtil.getSysDate();
    		
    		//処理結果オブジェクトのインスタンス生成
    		result = new FormSelectInputFormDownloadDataExtractEventResult();
    		
    		//排他エラーチェック
    		//入力帳票マスタの最新バージョンを取得する
    		if(DataUtil.isNull(masterGetCom.getExMInputFormMaxVersion(
    				event.strInputFormCd ))){
    			//エラーの場合は、エラーバック
    			ExceptionCom.throwApExceptionBack( DataGetCom.getMessage("sprist.scm.W-00-028",null,null), "sep_formselect", "back_form_select_sid");
    		}
    		
    		//入力画面マスタのバージョンを取得する
    		strINPUT_FORM_VERSION_CD = masterGetCom.getExMInputFormMaxVersion(event.strInputFormCd );
    		
    		//入力帳票クラスのインスタンスの生成
    		inputFormCom = new InputFormCom(event.strInputFormCd,
    										strINPUT_FORM_VERSION_CD,
    										event.getUserInfo().getUserID());
    		//エラーバック情報の設定
    		inputFormCom.setErrorBackInfo( "sep_formselect", "back_form_select_sid");
    		
    		//書式ファイルを読み込む
    		inputFormCom.loadFormatFile();
    		//データ抽出済み入力画面作成
    		inputFormCom.setDataExtract(
    				event.controllerObject.strINPUT_FORM_ENTRY_USER_CD,//入力帳票登録ユーザコード
    				strINPUT_FORM_ENTRY_USER_NM,				//入力帳票登録ユーザ略称
    				event.controllerObject.strTARGET_COMPANY_CD,      //対象会社コード
    				strTARGET_COMPANY_NM,							//対象会社略称
    				event.controllerObject.strTARGET_ORGN_CD,         // 対象組織コード
    				strTARGET_ORGN_NM,								//対象組織略称
    				DateUtil.toDateFormat(dateSYSDATE, "yyyyMMdd"), //期日
    				event.dataExtractControllerObject 				//データ抽出オプション指定情報
    				);
    		//戻り値の設定
    		//ファイル名称設定
    		result.objInputFormFile = new ScmFileObject(
    								inputFormCom.getFileName(),
    								inputFormCom.getByteFileData());
        }
        catch (ApplicationException e) {
            // Application errors propagate unchanged.
            throw e;
        }
        catch (ScmSystemException e) {
            // Catching ScmSystemException ahead of Exception keeps it from being passed through
            // throwScmSystemException again.
            throw e;
        }
        catch (Exception e) {
            // Any other exception, for example one from loading or filling the format file, is
            // converted by the inherited throwScmSystemException.
            throwScmSystemException( e );
        }
        finally{
    		//終了処理
            endBiz();
        }
		
		return result;
	}

}
