package jp.co.elravex.sprist.sep.comservice;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 
 *	IO-Web用サービスクラス<br/>
 *	出力帳票からPDFファイルを作成し、スタンプ処理を実行します。<br/>
 *
 */
public interface StampPdfCom {

	/**
	 * アクション処理を実行します。<br/>
	 *
	 * @param _param 各種APIの引数<br/>
	 * @return 各種APIの戻り値<br/>
	 */
	public Object action(Object _param);

	/**
	 * IO-Webモジュールが使用可能か確認します。<br/>
	 *
	 * @return true(利用可能) / false(利用不可)<br/>
	 * @throws IOException IOException
	 */
	public boolean checkIOWebModule() throws IOException;

	/**
	 * MakeUpモジュールが使用可能か確認します。<br/>
	 *
	 * @return true(利用可能) / false(利用不可)<br/>
	 * @throws IOException IOException
	 */
	public boolean checkMakeUpModule() throws IOException;
	
	/**
	 * スタンプ処理に必要な環境を初期化します。<br/>
	 *
	 * @param _strRootPath ルートパス<br/>
	 * @param _strFolderPass スタンプ処理実行対象ファイル格納先フォルダ<br/>
	 * @return true(成功) / false(失敗)<br/>
	 * @throws IOException IOException<br/>
	 */
	public boolean init(String _strRootPath, String _strFolderPass) throws IOException;

	/**
	 * IO-Webに渡す差込用データファイルを作成します。<br/>
	 *
	 * @param _arlStampData 差込データ<br/>
	 * @return true(成功) / false(失敗)<br/>
	 * @throws IOException IOException<br/>
	 */
	public boolean createIodocDataFile(ArrayList _arlStampData) throws IOException;
	
	/**
	 * IO-Webに渡す差込用のデータファイルの定義ファイルを作成します。<br/>
	 *
	 * @return true(成功) / false(失敗)<br/>
	 * @throws IOException IOException<br/>
	 */
	public boolean createIodocIod() throws IOException;

	/**
	 * 指定フィールドのスタンプページ番号を設定します。<br/>
	 *
	 * @param _strField フィールド名<br/>
	 * @param _constNumber ページ番号<br/>
	 * @return true(成功) / false(失敗)<br/>
	 * @throws IOException IOException<br/>
	 */
	public boolean setStampPageNo(String _strField,BigDecimal _constNumber) throws IOException;

	/**
	 * スタンプ処理を行います。<br/>
	 *
	 * @return true(成功) / false(失敗)<br/>
	 * @throws IOException IOException<br/>
	 */
	public boolean stampingPdf() throws IOException;

	/**
	 * スタンプ後のPDFデータを取得します。<br/>
	 *
	 * @return スタンプ後のPDFデータ<br/>
	 * @throws IOException IOException<br/>
	 */
	public byte[] getPdf() throws IOException;

	/**
	 * PDFデータをIO-Webにセットします。<br/>
	 *
	 * @param _binIodocPdf スタンプ前のPDFバイナリデータ<br/>
	 * @return true(成功) / false(失敗)<br/>
	 * @throws IOException IOException<br/>
	 */
	public boolean putPdf(byte[] _binIodocPdf) throws IOException;

	/**
	 * 一時フォルダを作成します。<br/>
	 *
	 * @return true(成功) / false(失敗)<br/>
	 * @throws IOException IOException<br/>
	 */
	public boolean makeTempFolder() throws IOException;

	/**
	 * スタンプ処理対象ファイル名セッター<br/>
	 *
	 * @param _strPdfName スタンプ処理対象ファイル名<br/>
	 */
	 public void setStampTargetPdfFileName(String _strPdfName);

	/**
	 * フォーマットIODファイル名セッター<br/>
	 *
	 * @param _strItpName フォーマットIODファイル名<br/>
	 */
	 public void setFormatIodFileName(String _strItpName);

	/**
	 * スタンプページ番号を設定します。<br/>
	 *
	 * @param _constPageNo スタンプページ番号<br/>
	 */
	 public void setStampPageNo(BigDecimal _constPageNo);

	/**
	 * スタンプページ番号を範囲で設定します。<br/>
	 *
	 * @param _constX 開始値<br/>
	 * @param _constY 終了値<br/>
	 */
	 public void setStampPageNo(BigDecimal _constX , BigDecimal _constY);

	/**
	 * スタンプ位置設定メソッド<br/>
	 *
	 * @param _constX x座標の値<br/>
	 * @param _constY y座標の値<br/>
	 */
	 public void setStampPosition(BigDecimal _constX , BigDecimal _constY);

	/**
	 * スタンプ基準位置設定メソッド<br/>
	 *
	 * @param _strKey スタンプ基準位置<br/>
	 */
	 public void setBaseStampPosition(String _strKey);
	/**
	 * ファイルクローズメソッド
	 * @return true(成功) / false(失敗)
	 * @throws IOException IOException
	 */
	public boolean closeFile() throws IOException ;

}
