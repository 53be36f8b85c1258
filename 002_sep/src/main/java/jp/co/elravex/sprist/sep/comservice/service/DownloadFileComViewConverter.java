/*
 * Prepares a file for download. The given ScmFileObject is wrapped in a ScmFileTempObject that
 * uses the temp directory, and the file data is gzip-compressed when the browser accepts gzip and
 * the file is not empty. strCompressedFlg is set from GZipCom after compression, or to "2"
 * (uncompressed) otherwise. The view object is stored in the Scm session under "DownloadFile".
 */
package jp.co.elravex.sprist.sep.comservice.service;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.GZipCom;
import jp.co.elravex.sprist.sep.comservice.view.DownloadFileViewObject;

/**
 * ファイルダウンロードサービスコントローラ(共通) ビュー変換クラス
 * 
 */
public class DownloadFileComViewConverter extends SepViewConverter {

/*	========================================================================
 *	コンストラクタ
 *	======================================================================== */
	/**
	 * コンストラクタ
	 * 
	 * @param svcCtroller サービスコントローラ
	 */
	public DownloadFileComViewConverter( SepServiceController svcCtroller
		) {
		
		// 親クラスのコンストラクタをコールする
		super( svcCtroller );
	}

/*	========================================================================
 *	パブリックメソッド
 *	======================================================================== */
	/**
	 * ダウンロードファイルのビュー変換処理
	 * 
	 * @param request HTTPリクエスト
	 * @param objFile ファイルオブジェクト
	 */
	public void convert(HttpServletRequest request		// HTTPリクエスト
			, ScmFileObject objFile	// ファイルオブジェクト
		) throws SystemException, ApplicationException, IOException {

		// 各種フィールド初期化
		DownloadFileViewObject downloadFileViewObject = null;

		try {
			this.startConvert();

			downloadFileViewObject = new DownloadFileViewObject();

			// The temp directory path is taken from DataGetCom at call time.
			downloadFileViewObject.objFile = new ScmFileTempObject(objFile, DataGetCom.getTempDirPath());

			//---- ブラウザがgzip対応の場合
			if( DataCheckCom.isBrowserGzip( request ) ){
				//----ｇｚｉｐ圧縮
				if( downloadFileViewObject.objFile != null
						&& !downloadFileViewObject.objFile.isEmpty() ){

					// The bytes are read before setFileData below replaces them, so GZipCom gets
					// the uncompressed data.
					GZipCom gZipCom = new GZipCom( downloadFileViewObject.objFile.getBytes() );
					// After this line the file object holds the compressed data, not the original.
					downloadFileViewObject.objFile.setFileData( gZipCom.compress() );		// ｇｚｉｐ圧縮したファイルデータに置き換え
					// The flag comes from GZipCom rather than being fixed, so it reflects what
					// compress reported.
					downloadFileViewObject.strCompressedFlg = gZipCom.getStrCompressedFlg();	//圧縮実施フラグ
				
				//---- 空データの場合は圧縮不要
				}else{
					// An empty or null file is not compressed, even when the browser accepts gzip.
					downloadFileViewObject.strCompressedFlg = "2";	//　未圧縮
				}
			}else{
				//---- ｇｚｉｐ未対応する場合は圧縮不要
				downloadFileViewObject.strCompressedFlg = "2";	//　未圧縮
			}

			// データをSessionセットScmセッション
			this.getScmSession().setSessionOutputValue("DownloadFile", downloadFileViewObject);
	
		} catch (Exception e) {
			// Failures, including IOException, are wrapped as system exceptions, and endConvert
			// runs in finally.
			throwScmSystemException(e);
		} finally {
			endConvert();
		}
	}
}
