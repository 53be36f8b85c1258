/*
 * Turns a pattern's stored input-form workbook into a PDF and, for workflow calls, stamps
 * approvers' seals onto it. service checks the PDF maker setting and takes the pattern number from
 * the event or works it out from the workflow process codes. It then clears the PDF directory,
 * writes the workbook to a temporary temp.xls and hands that to makePdf. stampPdf runs only for
 * workflow calls whose process is set up for stamping. service writes the three instance fields
 * first, and makePdf and stampPdf then read them. getDateString formats the approval date printed
 * in a stamp.
 */
package jp.co.elravex.sprist.sep.imart.event;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import jp.co.intra_mart.foundation.service.client.information.Identifier;
import jp.co.intra_mart.foundation.wkf.Process;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkDirCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkFileCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepBpwEvent;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicApprovalDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormProcessCdDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormProcessDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormStampDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMStampDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMUserStampDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.FileManagerCom;
import jp.co.elravex.sprist.sep.comservice.InputFormCom;
import jp.co.elravex.sprist.sep.comservice.MakePdfCom;
import jp.co.elravex.sprist.sep.comservice.MakePdfManager;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.SepLicenseManager;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;
import jp.co.elravex.sprist.sep.comservice.StampPdfCom;
import jp.co.elravex.sprist.sep.imart.dao.PdfCreateDAOIF;

/**
 * <p>PDF作成用BIZクラスです。
 * </p>
 */

public class PdfCreateBiz extends SepBiz {
	//ＷＦ呼び出し時にはＴＲＵＥ
	boolean blnCallFromWkf;
	//Identifierから取得したキー
	private String strIdentiferKey;
	//ログインユーザのグループID
	private String strLoginGroupId;
	
	/**
	 * <p>自身のEventを引数として持つコンストラクタです。</p>
	 * @param event　自身のEvent
	 */
	public PdfCreateBiz(SepBpwEvent event) {
		super(event);
	}
	
	/**
	 * 入力フォームデータからＰＤＦを作成します。
	 * ＷＦから呼び出された場合は、必要に応じてＰＤＦにスタンプを押します。
	 *
	 * @param daoif　DAOIFクラス
	 * @param pdevent Eventクラス
	 * @return Event結果クラス
	 * @exception SystemException　システム例外
	 * @exception ApplicationException　アプリケーション例外
	 */
	public PdfCreateEventResult service(PdfCreateDAOIF daoif, PdfCreateEvent pdevent) throws SystemException, ApplicationException {
		PdfCreateEventResult ev_r = null;
		//入力フォームコンポーネント
		InputFormCom ejbInputForm = null;
		
		DataGetCom dataComm = null;
		MasterGetCom masterComm = null;
		ParameterCom paramCom = null;
		// Its get() value is stored in strIdentiferKey, which makePdf and stampPdf pass to init
		// and use to find their temporary folder.
		Identifier lnStrIdentiferKey = null;

		// Set only on the workflow path. stampPdf is reached only on that same path, so the null
		// left here on the pattern-number path is never read.
		String strBeforeProcessDefCd = null;
		String strPdfStampDiv = null;
		//パラメータで渡されたパターン番号
		String strPttnNo = null;

		//入力フォーム実体データ
		byte[] inputFormData = null;
		String strDirPath = null;
		String strNewFileName = null;
		//作成されたＰＤＦファイル名
		String strPdfOutputName = null;

		// ApplicationException and ScmSystemException leave unchanged, any other exception goes to
		// throwScmSystemException, and endBiz runs on every exit, including the early return
		// below.
		try{ 
			//Biz処理開始
			this.startBiz();
		
			dataComm = new DataGetCom();
			masterComm = new MasterGetCom();
			paramCom = new ParameterCom();
			lnStrIdentiferKey = new Identifier();
			
			//ログインユーザのグループコードを取得
			strLoginGroupId = DataGetCom.getLoginGroupId();
			//Identiferのキー情報を取得
			strIdentiferKey = lnStrIdentiferKey.get();
			
			// The result carries no data, so it is created before the setup check and returned
			// unchanged when the PDF maker setting is anything but "1"; in that case no file is
			// touched.
			ev_r = new PdfCreateEventResult();
			
			//パラメータ：ＰＤＦメイカー編集設定が１のときのみＰＤＦ作成を行う。
			if(!paramCom.getPdfSetUp().equals("1")) return ev_r;
			
			//呼び出し元がＷＦの場合（パターン番号が指定されていない場合）
			if (DataUtil.isNull(pdevent.getPttnNo())) {
				//イベントコードで次処理システム情報等を取得
				Map lnMap = dataComm.getBpwDraftProcessInfo(pdevent.getProcessDefCd(),
															pdevent.getVersionCd(),
															pdevent.getProcessCd());
				//プロセス定義コードはスタンプ処理で使用するため保存しておく
				strBeforeProcessDefCd = (String)lnMap.get("process_def_cd");
				//イベントコードでＢＰＷのＤＢからキーを特定する。
				strPttnNo = dataComm.getBpwApplicationKey((String)lnMap.get("process_def_cd"),
															(String)lnMap.get("version_cd"),
															(String)lnMap.get("process_cd"),
															String.valueOf(2));
				//ＷＦからの呼び出しであることを保持
				blnCallFromWkf = true;
			}else{
				//パターン番号が指定されている場合
				strPttnNo = pdevent.getPttnNo();
				//ＷＦからの呼び出しではないことを保持
				blnCallFromWkf = false;
			}
			
			//入力フォーム基礎データ情報格納クラス
			SepEntryBasicDataDAOObject obj_daoBasicData;

			//基礎データ情報の取得
			obj_daoBasicData = dataComm.getExEntryBasicData(strPttnNo, 0L);
			//入力フォームコード
			String strInputFormCd = obj_daoBasicData.strINPUT_FORM_CD;
			//入力フォームバージョンコード
			String strInputFormVersionCd = obj_daoBasicData.strINPUT_FORM_VERSION_CD;
			
			SepMInputFormDAOObject obj_daoInputForm =
				masterComm.getExMInputForm(strInputFormCd,strInputFormVersionCd);
			//ＰＤＦ文書化機能使用可否区分
			String strPdfMakeUseDiv = obj_daoInputForm.strPDF_MAKE_USE_DIV;

			// Only a PDF_MAKE_USE_DIV of "01" on the form's master row enters this block; any
			// other value ends service with the empty result.
			if("01".equals(strPdfMakeUseDiv)){

				//ＰＤＦファイル保存パス
				strDirPath = dataComm.getInputFormDataPdfFilePath(strPttnNo, String.valueOf(0L));

				//ＰＤＦファイル保存パスの中から一覧を取得する
				NetworkDirCom inputDir = new NetworkDirCom( strDirPath );
				//ディレクトリ中に入っているファイルおよびフォルダを取得
				String[] strFileList = inputDir.getFiles();
				
				// Each entry listed in the PDF directory gets its own FileManagerCom, bound to
				// that directory, the entry name and the login user, and deleteFile is then called
				// with the pattern's input-form data path. An empty listing skips the loop.
				FileManagerCom fMg = null;
				for(int i=0;i<strFileList.length;i++) {
					//ＰＤＦファイルを削除する。
					fMg = new FileManagerCom(strDirPath, strFileList[i], pdevent.getLoginUserCd());
					fMg.deleteFile( dataComm.getInputFormDataFilePath(strPttnNo, null) );
				}
				
				//入力フォームコンポーネント取得
				ejbInputForm = new InputFormCom(strInputFormCd,strInputFormVersionCd,pdevent.getLoginUserCd());

				// Workflow calls pass false and screen calls pass true, the same split makePdf
				// uses when it picks which exception to throw after a failed conversion.
				if(blnCallFromWkf){
					//エラー時の戻り情報を設定
					ejbInputForm.setErrorBackInfo(false);
				}else{
					//エラー時の戻り情報を設定
					ejbInputForm.setErrorBackInfo(true);
				}
				//入力フォームデータ取得 
				ejbInputForm.loadInputFormFile(strPttnNo, 0L);
				//入力フォームデータ
				inputFormData = ejbInputForm.getByteFileData();
				//入力フォームデータ書き込み専用
				NetworkFileCom nFile = new NetworkFileCom(strDirPath + "temp" + "." + "xls");
				//入力フォームデータ書き込み
				nFile.saveFile(inputFormData);
				
				//ＰＤＦ作成
				strNewFileName = dataComm.changePDFExtension( ejbInputForm.getFileName() );
				
				// The workbook saved just above at strDirPath + "temp.xls" is the conversion
				// source. The returned name is the form's file name with its extension changed to
				// PDF. Print permission is true only when the master flag is "1", and edit
				// permission is always true. The temporary workbook is removed only after makePdf
				// returns.
				strPdfOutputName = makePdf( 	strDirPath.concat("temp").concat(".").concat("xls") ,
																strDirPath,
																strNewFileName,
																( obj_daoInputForm.strPDF_FILE_PRINT_ENABLE_FLG.equals("1") ? true : false ),
																true,
																pdevent.getLoginUserCd() );
				
				// 一時ファイルを削除
				nFile.removeFile();
				
				// The input-form process row is looked up with the process definition code kept
				// earlier. stampPdf runs only when that row's PDF_STAMP_DIV is "01", and it
				// receives the row's date format division for getDateString.
				if(blnCallFromWkf){
					//ワークフロー呼び出し時向けの処理
					
					//入力フォームプロセス情報取得
					SepInputFormProcessDAOObject obj_memberInputFormProcess =
						masterComm.getExInputFormProcess(strInputFormCd,strInputFormVersionCd, strBeforeProcessDefCd);
					//ＰＤＦスタンプ区分取得
					strPdfStampDiv = obj_memberInputFormProcess.strPDF_STAMP_DIV;
					//ＰＤＦスタンプ区分により処理を仕分け
					if ("01".equals(strPdfStampDiv)){
						//スタンプ作成メソッド
						stampPdf( daoif,
									pdevent,
									strPttnNo,
									strInputFormCd,
									strInputFormVersionCd,
									strDirPath,
									strPdfOutputName,
									obj_memberInputFormProcess.strSTAMP_DATE_FORMAT_DIV );
					}
				}
			}
		} catch(ApplicationException ae){
			throw ae;
		} catch(ScmSystemException se){
			throw se;
		} catch(Exception e) {
			throwScmSystemException(e);			
		} finally {
			this.endBiz();
		}
		return ev_r;
	}
	
	/**
	 * <p>ＰＤＦを作成するメソッドです。
	 * 成功時は作成したＰＤＦファイル名を返します。
	 * </p>
	 * @param strSourceFileName ＰＤＦ作成元ファイル名
	 * @param strDir ＰＤＦ作成ディレクトリ名
	 * @param strOutputName	ＰＤＦ出力ファイル名
	 * @param blnPrintEnable ＰＤＦ印刷可能フラグ
	 * @param blnEditEnable ＰＤＦ編集可能フラグ
	 * @param strExecOperator ＰＤＦ作成実行者
	 * @return String
	 * @exception SystemException　システム例外
	 * @exception ApplicationException　アプリケーション例外
	 */
	private String makePdf (	String strSourceFileName,
								 String strDir,
								 String strOutputName, 
								 boolean blnPrintEnable,
								 boolean blnEditEnable,
								 String strExecOperator) 
										throws ApplicationException, SystemException{

		// ライセンスがインストールされているか否か判定
		if ( !SepLicenseManager.getLicenseProductSepMakePdf().isInstall() ){				
			// インストールされていない場合例外処理
			ExceptionCom.throwApException(DataGetCom.getMessage("sprist.sep.E-01-013", null, null), "", "");
		}

		// Null until MakePdfManager supplies the converter; the finally block closes it only once
		// it has been obtained.
		MakePdfCom oMP = null;
		StringBuffer strbufTempPath = null;

		// Steps run in a fixed order: module check, init with the key and group set by service,
		// temporary folder, security, printer and timeout, then conversion. An unavailable module
		// reports E-01-007, and every later setup failure reports E-01-005.
		try{
			// ＰＤＦメイカーオブジェクトの取得
			oMP = MakePdfManager.getMakePdfCom();

			//ＰＤＦ変換モジュールが使えるかチェック
			if( ! oMP.checkPDFModule() ){
				ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.E-01-007", null, null));
			}
			
			//キー情報とグループから初期化
			if( ! oMP.init(strIdentiferKey,strLoginGroupId) ){
				ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.E-01-005", null, null));
			}
			
			//テンポラリフォルダの準備
			if( ! oMP.makeTempFolder() ){
				ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.E-01-005", null, null));
			}
			
			//オートメーション用テンポラリフォルダのパス取得
			strbufTempPath = new StringBuffer(DataGetCom.getTempDirPath(strIdentiferKey));
			
			//PDFのセキュリティ設定を行う
			if( ! oMP.setSecurity40(null,null,!blnPrintEnable,true, !blnEditEnable, true) ){
				// The print and edit flags are passed negated. With print true and edit true, as
				// service does for a print flag of "1", both of those arguments are false.
				ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.E-01-005", null, null));
			}	
	
			//PDFの印刷先プリンタ名、タイムアウト値設定	
			if( ! oMP.setPDFOutputSetup(
					DataGetCom.getMessage("sprist.sep.pdf_converter_printer_name", null,null),
					Long.parseLong(DataGetCom.getMessage("sprist.sep.pdf_converter_timeout_seconds", null,null))) ){		
					// The printer name and timeout come from message resources. A timeout text
					// that is not a whole number makes Long.parseLong throw NumberFormatException,
					// which none of these catch clauses take, so service wraps it through
					// throwScmSystemException.
					ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.E-01-005", null, null));				
			}
	
			// Ｅｘｃｅｌ形式ファイルをＰＤＦ形式に変換する
			if( ! oMP.createPDF(strSourceFileName, strbufTempPath.toString().concat("temp").concat(".").concat("pdf")) ){
				// Only a failed conversion depends on the caller: with blnCallFromWkf set by
				// service a workflow exception is thrown, otherwise the closing one, both with
				// E-01-005.
				if(blnCallFromWkf){
					ExceptionCom.throwWkfApException(DataGetCom.getMessage("sprist.sep.E-01-005", null,null));
				}else{
					ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.E-01-005", null, null));
				}
			}
			// The converter writes temp.pdf into the key's temporary folder, and that file is
			// copied to strDir plus the output name, which is the name returned.
			NetworkFileCom.copyTo(strbufTempPath.toString().concat("temp").concat(".").concat("pdf"), strDir + strOutputName);			
			//PDFファイル名を返す
			return strOutputName;
			
		} catch(SystemException se){
			throw se;
		} catch(ApplicationException ae){
			throw ae;
		} catch(IOException ie){
			throw new SystemException(ie.getMessage(), ie);
		} finally{
			// closeFile runs on success and failure alike. An IOException from it is thrown out of
			// the finally block and replaces any exception already leaving the method.
			if(oMP != null){
				try{
					oMP.closeFile();
				}catch(IOException ie){
					throw new SystemException(ie.getMessage(), ie);
				}
			}
		}
	}
	
	/**
	 * <p>ＰＤＦ作成後にスタンプ作成を行うメソッドです。<BR>
	 * </p>
	 * @param daoif		DAOインターフェース
	 * @param pdevent	Eventクラス
	 * @param strPttnNo	パターン番号
	 * @param strInputFormCd 入力フォームコード
	 * @param strInputFormVersionCd 入力フォームバージョンコード
	 * @param strDir	PDF作成時のディレクトリ
	 * @param strFileName 作成後のＰＤＦファイル名
	 * @param strStampDateFormatDiv スタンプ日付フォーマット区分
	 * @throws ApplicationException
	 * @throws SystemException
	 */
	private void stampPdf( 	PdfCreateDAOIF daoif,
								PdfCreateEvent pdevent,
								String strPttnNo, 
								String strInputFormCd,
								String strInputFormVersionCd,
								String strDir, 
								String strFileName,
								String strStampDateFormatDiv)
										throws SystemException, ApplicationException {

		// ライセンスがインストールされているか否か判定
		if ( !SepLicenseManager.getLicenseProductSepMakePdf().isInstall() ){				
			// インストールされていない場合例外処理
			ExceptionCom.throwApException(DataGetCom.getMessage("sprist.sep.E-01-013", null, null), "", "");
		}

		// Stays null on the early return when there are no approval rows, so the finally block
		// then skips closeFile.
		StampPdfCom oSP = null;
		//IODを作成する文字列の格納先
		ArrayList vecIodInfo = null;
		//承認者印情報格納用
		SepMUserStampDAOObject obj_daoUserStamp = null;
		//スタンプ情報格納用
		SepMStampDAOObject obj_daoStamp = null;
		//入力フォームプロセスコード
		SepInputFormProcessCdDAOObject  obj_daoInputFormProcessCd = null;
		//処理ステータス指定情報格納クラス
		SepInputFormStampDAOObject[] ary_obj_daoInputFormStamp = null;
		//IODの情報としてＧＥＴしたワークの処理
		Map mapTaskInfo = null;
		//ＰＤＦ出力時のテンポラリディレクトリ
		String strTempDirPath =null;
		//データ取得用クラス
		DataGetCom dataGetCom = null;
		//マスタ取得用クラス
		MasterGetCom masterGetCom = null;
		//処理選択ステータス情報格納クラス
		SepEntryBasicApprovalDAOObject[] ary_obj_daoEntryBasicApproval = null;
		
		// The PDF is copied into the temporary folder. Only after every approval row and stamp
		// setting has been processed is the temporary copy written back to strDir plus the file
		// name, so an exception before that leaves the file in strDir as it was.
		try{
			dataGetCom = new DataGetCom();
			masterGetCom = new MasterGetCom(); 
			
			//基本情報データ中の処理対象選択ステータス内容取得
			ary_obj_daoEntryBasicApproval = 
				dataGetCom.getEntryBasicApprovalData(strPttnNo, 0L);
			//処理対象がなければ何もしない
			if((ary_obj_daoEntryBasicApproval == null)||(ary_obj_daoEntryBasicApproval.length == 0)) {
				// A null array and an empty one both mean there is nothing to stamp.
				return;
			}
			
			// メイクアップが使えるかチェック
			if( ! (oSP = MakePdfManager.getStampPdfCom()).checkIOWebModule() ){
				// The IOWeb and MakeUp modules must both be available (E-01-008 and E-01-009).
				// Init and temporary folder failures then share E-01-006, as do all later stamping
				// failures.
				ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.E-01-008", null,null));
			}
			if( ! oSP.checkMakeUpModule() ){
				ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.E-01-009", null,null));
			}

			//キー情報とグループから初期化
			if( ! oSP.init(strIdentiferKey,strLoginGroupId) ){
				ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.E-01-006", null, null));
			}

			//テンポラリフォルダの準備
			if( ! oSP.makeTempFolder() ){
				ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.E-01-006", null, null));
			}

			//オートメーション用テンポラリフォルダのパス取得（テンポラリフォルダ）
			strTempDirPath = dataGetCom.getTempDirPath(strIdentiferKey);
			
			//NWディレクトリ上のテンポラリフォルダにコピー
			NetworkFileCom.copyTo(strDir + strFileName, strTempDirPath + strFileName);
		
			//PDF文書スタンプテンプレートの指定
			oSP.setStampTargetPdfFileName(strFileName);
			//基点スタンプ位置の指定
			oSP.setBaseStampPosition("01");
			
			//対象となる処理選択ステータスを逐次処理し、必要なスタンプを作成する
			for(int i = 0;i < ary_obj_daoEntryBasicApproval.length;i++){
			
				//フォームプロセスコード取得
				obj_daoInputFormProcessCd = masterGetCom.getInputFormProcessCd(strInputFormCd,
																				strInputFormVersionCd, 
																				ary_obj_daoEntryBasicApproval[i].strTARGET_PROCESS_DEF_CD,
																				ary_obj_daoEntryBasicApproval[i].strTARGET_PROCESS_DEF_VERSION_CD,
																				ary_obj_daoEntryBasicApproval[i].strTARGET_PROCESS_CD
																				);
				// Approval rows with no matching input-form process code are skipped. Otherwise
				// the stamp settings for that form, process and target activity drive the inner
				// loop.
				if(obj_daoInputFormProcessCd != null){		
					//スタンプ情報取得
					ary_obj_daoInputFormStamp = 
						daoif.selectExInputFormStamp(strInputFormCd,
														strInputFormVersionCd,
														obj_daoInputFormProcessCd.strPROCESS_DEF_CD,
														obj_daoInputFormProcessCd.strINPUT_FORM_PROCESS_CD,
														ary_obj_daoEntryBasicApproval[i].strTARGET_ACTIVITY_CD);
					//スタンプ情報を順次処理
					for( int j = 0;j<ary_obj_daoInputFormStamp.length;j++ ){
						
						//ワークフローのプロセスオブジェクトを作って、
						try {
							// A Process is built for each stamp setting from the approval row's
							// target codes and the event's login group, and its task result is
							// read for the setting's stamp activity. Any exception here is logged
							// as W-01-044 and the loop moves on to the next setting.
							Process procStampTarget = 
								new Process(	ary_obj_daoEntryBasicApproval[i].strTARGET_PROCESS_DEF_CD,
												ary_obj_daoEntryBasicApproval[i].strTARGET_PROCESS_DEF_VERSION_CD,
												ary_obj_daoEntryBasicApproval[i].strTARGET_PROCESS_CD,
												pdevent.getLoginGroupCd());
							
							//スタンプ作成に必要な情報をワークから獲得
							mapTaskInfo = procStampTarget.getTaskResultInfo( 
																	ary_obj_daoInputFormStamp[j].strSTAMP_ACTIVITY_CD );
						} catch(Exception e) {
							// 処理終了ログ（ワーク状態取得失敗）
							SepLogCom logCom = SepLogCom.getInstance();
							logCom.logDisposalResultInfo(DataGetCom.getMessage("sprist.sep.W-01-044", null, null));
							continue;
						}
						
						// A null task result is only logged. Stamping goes ahead only for activity
						// status "4" or "1"; any other status is skipped without a log.
						if(mapTaskInfo == null){
							// 処理終了ログ（ワーク状態取得失敗）
							SepLogCom logCom = SepLogCom.getInstance();
							logCom.logDisposalResultInfo(DataGetCom.getMessage("sprist.sep.W-01-044", null, null));
						}else if( mapTaskInfo.get("activity_status").equals("4") ||
									mapTaskInfo.get("activity_status").equals("1") ){	

							//承認者情報を取得し、
							obj_daoUserStamp = daoif.selectExMUserStamp( (mapTaskInfo.get("approval_user_cd")).toString(),
																			ary_obj_daoInputFormStamp[j].strSTAMP_GROUP_CD );
							//承認者にスタンプマスタが存在しなければエラー終了
							if (obj_daoUserStamp == null){
								// If the approver has no user stamp in this stamp group, the run
								// stops with E-01-020, which carries the approver code.
								ExceptionCom.throwWkfApException( DataGetCom.getMessage("sprist.sep.E-01-020", mapTaskInfo.get("approval_user_cd").toString(), null) );
							}
																			
							//スタンプマスタより項目設定値を取得
							obj_daoStamp = daoif.selectExMStamp(	ary_obj_daoInputFormStamp[j].strSTAMP_GROUP_CD,
																		obj_daoUserStamp.strSTAMP_CD);
							//ＩＯＤ形式作成用情報格納先
							vecIodInfo = new ArrayList();
							//有効文字列１
							if (!DataUtil.isNull(obj_daoStamp.strSTRING1_ARTICLE_NAME)) {
								// The IOD list holds {article name, value} pairs. Each of the
								// three strings and the date is added only when the stamp master
								// names that article, so a stamp naming STRING1 and DATE yields
								// two pairs in that order.
								String[] sString = {obj_daoStamp.strSTRING1_ARTICLE_NAME,obj_daoUserStamp.strSTRING1};
								vecIodInfo.add(sString); 
							}
							//有効文字列２
							if (!DataUtil.isNull(obj_daoStamp.strSTRING2_ARTICLE_NAME)) {
								String[] sString = {obj_daoStamp.strSTRING2_ARTICLE_NAME,obj_daoUserStamp.strSTRING2};
								vecIodInfo.add(sString); 
							}
							//有効文字列３
							if (!DataUtil.isNull(obj_daoStamp.strSTRING3_ARTICLE_NAME)) {
								String[] sString = {obj_daoStamp.strSTRING3_ARTICLE_NAME,obj_daoUserStamp.strSTRING3};
								vecIodInfo.add(sString); 
							}
							//有効日付
							if (!DataUtil.isNull(obj_daoStamp.strDATE_ARTICLE_NAME)) {
								//入力フォームプロセス指定内容を元に日付文字列の形成を行う
								String strDateString = this.getDateString(	(String)mapTaskInfo.get("activity_status_comp_date"),strStampDateFormatDiv);
								// The value is the task's completion date run through
								// getDateString with the process's date format division; a
								// division other than "01" or "02" gives null here.
								String[] sString = {obj_daoStamp.strDATE_ARTICLE_NAME,strDateString};
								vecIodInfo.add(sString); 
							}
							//IODを作成し、
							if( !oSP.createIodocDataFile( vecIodInfo )) {
								ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.E-01-006", null, null));
							}
							//スタンプファイル名
							oSP.setFormatIodFileName(	obj_daoStamp.strSTAMP_FILE_NAME);
							//スタンプデータを作成して、
							if( oSP.createIodocIod() ){
								
								//スタンプ位置を設定し、
								oSP.setStampPageNo( 	ary_obj_daoInputFormStamp[j].strSTAMP_PAGE_DIV,
														ary_obj_daoInputFormStamp[j].bdecSTAMP_PAGE_NO);
								
								// Page and position are set from the stamp setting just before
								// stampingPdf, after the IOD data file and format file name are
								// ready. A failure of createIodocIod or stampingPdf ends with
								// E-01-006.
								oSP.setStampPosition( 	ary_obj_daoInputFormStamp[j].bdecSTAMP_POSITION_HORIZON,
														ary_obj_daoInputFormStamp[j].bdecSTAMP_POSITION_VERTICAL );

								//印をＰＤＦに編集する
								if( ! oSP.stampingPdf() ){
									ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.E-01-006", null, null));
								}
							}else{
								ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.E-01-006", null, null));
							}
						}
					}
				}
			}	
			
			//スタンプ済みのＰＤＦを元のディレクトリにコピー
			NetworkFileCom.copyTo(strTempDirPath.concat(strFileName), strDir.concat(strFileName));
			
		}catch( SystemException se ){
			throw se;
		}catch( ApplicationException ae ){
			throw ae;		
		}catch( IOException ie ){
			throw new SystemException( ie.getMessage(), ie );
		}finally{
			//オートメーション関連を解放
			if( oSP != null ){
				// As in makePdf, an IOException from closeFile replaces any exception already
				// propagating.
				try{
					oSP.closeFile();
				}catch( IOException ie ){
					throw new SystemException(ie.getMessage(), ie);
				}
			}
		}
	}

	/**
	 * <p>日付文字列設定用のメソッドです。
	 * </p>
	 * @param strDate 日付文字列
	 * @param strDateFormatDiv 日付形式指定区分
	 * @return String 編集された日付文字列
	 * @exception SystemException　システム例外
	 * @exception ApplicationException　アプリケーション例外
	 */
	public String getDateString(String strDate,
									String strDateFormatDiv) throws SystemException, ApplicationException {
		// Year offset: "02" adds 12 to the two-digit year, so "2005-04-01" gives "05.04.01", then
		// "H17.04.01"; from "19.05.01" on it subtracts 18 and uses "R". Only years from 2000 are handled.
		int iTmpYear =0;
		// Stays null for any strDateFormatDiv other than "01" and "02", and that null is returned.
		String strRetDate = null;

		if("01".equals(strDateFormatDiv)){
			//スタンプ作成日付セット（西暦の場合）
			strRetDate = DateUtil.toDateFormat(strDate, "yy.MM.dd");
		//和暦の場合
		}else if("02".equals(strDateFormatDiv)){
			strRetDate = DateUtil.toDateFormat(strDate, "yy.MM.dd");
			//編集された値を成型
			if(strRetDate.compareTo("19.05.01") >= 0){
				// A plain string comparison works here because yy.MM.dd is fixed width: "20.03.15"
				// is not below "19.05.01", so 20 - 18 gives "R2.03.15".
				iTmpYear = Integer.parseInt(strRetDate.substring(0,2))-18;
				// substring(2,8) keeps ".MM.dd" with its leading dot, and parseInt drops the
				// year's leading zero, so "19.05.01" becomes "R1.05.01".
				strRetDate = "R" + iTmpYear + strRetDate.substring(2,8);
			}else{
				iTmpYear = Integer.parseInt(strRetDate.substring(0,2))+12;
				
				strRetDate = "H" + iTmpYear + strRetDate.substring(2,8);
			}
		}
		return strRetDate;
	}
}
