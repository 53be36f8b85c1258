package jp.co.elravex.sprist.sep.comservice;

import java.io.IOException;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.NetworkDirCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkFileCom;
import standin.pdf.PdfConverterModule;

/**
 *
 *	PDF変換用サービスクラス<br/>
 *	Excelファイルを、サーバに導入されたPDF変換モジュール（変換用プリンタ）でPDFファイルに変換します。<br/>
 *	init → makeTempFolder → setSecurity40 → setPDFOutputSetup → createPDF → getPDF → closeFile の順に呼び出します。<br/>
 *
 */
public class MakePdfCom {

	/** 一時フォルダのパス */
	private String strTempDirPath = null;

	/** 文書を開くパスワード */
	private String strUserPassword = null;

	/** 権限パスワード */
	private String strOwnerPassword = null;

	/** 印刷禁止 */
	private boolean blnNoPrint = false;

	/** 内容のコピー禁止 */
	private boolean blnNoCopy = false;

	/** 変更禁止 */
	private boolean blnNoEdit = false;

	/** 注釈の追加・変更禁止 */
	private boolean blnNoAnnotation = false;

	/** 変換用プリンタ名 */
	private String strPrinterName = null;

	/** 変換のタイムアウト秒数 */
	private long lngTimeoutSeconds = 0L;

	/** 作成したPDFデータ */
	private byte[] binPdf = null;

	/**
	 * PDF変換モジュールが使用可能か確認します。<br/>
	 *
	 * @return true(利用可能) / false(利用不可)<br/>
	 * @throws IOException IOException
	 */
	public boolean checkPDFModule() throws IOException {
		return PdfConverterModule.isInstalled();
	}

	/**
	 * PDF変換に必要な環境を初期化します。<br/>
	 *
	 * @param _strIdentifierKey 処理キー（一時フォルダ名）<br/>
	 * @param _strLoginGroupId ログイングループID<br/>
	 * @return true(成功) / false(失敗)<br/>
	 * @throws IOException IOException<br/>
	 * @throws SystemException 一時フォルダのパスを取得できない場合<br/>
	 */
	public boolean init(String _strIdentifierKey, String _strLoginGroupId) throws IOException, SystemException {
		// The path is set even when the key is null. binPdf is cleared so getPDF cannot return a
		// PDF from an earlier conversion.
		this.strTempDirPath = DataGetCom.getTempDirPath(_strLoginGroupId, _strIdentifierKey);
		this.binPdf = null;
		// The result only says whether a key was given.
		return _strIdentifierKey != null;
	}

	/**
	 * 一時フォルダを作成します。<br/>
	 *
	 * @return true(成功) / false(失敗)<br/>
	 * @throws IOException IOException<br/>
	 * @throws SystemException 一時フォルダを作成できない場合<br/>
	 */
	public boolean makeTempFolder() throws IOException, SystemException {
		// init must come first; until then strTempDirPath is null.
		return new NetworkDirCom(strTempDirPath).makeDirectory();
	}

	/**
	 * 作成するPDFのセキュリティ（40bit暗号化）を設定します。<br/>
	 *
	 * @param _strUserPassword 文書を開くパスワード（無い場合はnull）<br/>
	 * @param _strOwnerPassword 権限パスワード（無い場合はnull）<br/>
	 * @param _blnNoPrint 印刷を禁止する<br/>
	 * @param _blnNoCopy 内容のコピーを禁止する<br/>
	 * @param _blnNoEdit 変更を禁止する<br/>
	 * @param _blnNoAnnotation 注釈の追加・変更を禁止する<br/>
	 * @return true(成功) / false(失敗)<br/>
	 * @throws IOException IOException<br/>
	 */
	public boolean setSecurity40(String _strUserPassword, String _strOwnerPassword,
			boolean _blnNoPrint, boolean _blnNoCopy, boolean _blnNoEdit, boolean _blnNoAnnotation) throws IOException {
		// These values are only stored here and take effect in createPDF. Null passwords are
		// passed to the converter as they are.
		this.strUserPassword = _strUserPassword;
		this.strOwnerPassword = _strOwnerPassword;
		this.blnNoPrint = _blnNoPrint;
		this.blnNoCopy = _blnNoCopy;
		this.blnNoEdit = _blnNoEdit;
		this.blnNoAnnotation = _blnNoAnnotation;
		return true;
	}

	/**
	 * PDFの出力先（変換用プリンタ）とタイムアウト秒数を設定します。<br/>
	 *
	 * @param _strPrinterName 変換用プリンタ名<br/>
	 * @param _lngTimeoutSeconds タイムアウト秒数<br/>
	 * @return true(成功) / false(失敗)<br/>
	 * @throws IOException IOException<br/>
	 */
	public boolean setPDFOutputSetup(String _strPrinterName, long _lngTimeoutSeconds) throws IOException {
		this.strPrinterName = _strPrinterName;
		this.lngTimeoutSeconds = _lngTimeoutSeconds;
		return true;
	}

	/**
	 * Excelファイルを変換し、PDFファイルを作成します。<br/>
	 *
	 * @param _strSourceFilePath 変換元Excelファイルのパス<br/>
	 * @param _strPdfFilePath 作成するPDFファイルのパス<br/>
	 * @return true(成功) / false(失敗)<br/>
	 * @throws IOException IOException<br/>
	 * @throws SystemException ファイルを読み書きできない場合<br/>
	 */
	public boolean createPDF(String _strSourceFilePath, String _strPdfFilePath) throws IOException, SystemException {
		// The whole Excel file is read into memory before conversion.
		byte[] binSource = new NetworkFileCom(_strSourceFilePath).loadFile();
		binPdf = PdfConverterModule.convert(binSource, strPrinterName, lngTimeoutSeconds,
				strUserPassword, strOwnerPassword, blnNoPrint, blnNoCopy, blnNoEdit, blnNoAnnotation);
		// A null result counts as failure. binPdf is now null, so any earlier result is lost and
		// no PDF file is written.
		if (binPdf == null) {
			return false;
		}
		// binPdf is set before the save, so getPDF still returns the data if saving throws.
		new NetworkFileCom(_strPdfFilePath).saveFile(binPdf);
		return true;
	}

	/**
	 * 作成したPDFデータを取得します。<br/>
	 *
	 * @return PDFデータ（未作成の場合はnull）<br/>
	 * @throws IOException IOException<br/>
	 */
	public byte[] getPDF() throws IOException {
		// This returns the held array itself, so changes made by the caller change the stored PDF.
		return binPdf;
	}

	/**
	 * 変換を終了し、保持しているPDFデータを解放します。<br/>
	 *
	 * @return true(成功) / false(失敗)<br/>
	 * @throws IOException IOException<br/>
	 */
	public boolean closeFile() throws IOException {
		// Only the data is cleared; the temporary folder and the written PDF file stay.
		binPdf = null;
		return true;
	}
}
