package jp.co.elravex.sprist.sep.comservice;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.NetworkDirCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkFileCom;
import standin.pdf.PdfStampModule;

/**
 *
 *	PDFスタンプ用サービスクラス（StampPdfCom の実装）<br/>
 *	一時フォルダに置いたPDFファイルに、サーバに導入されたスタンプモジュール（IO-Web、MakeUp）で印影を押します。<br/>
 *	スタンプ1件ごとに createIodocDataFile → setFormatIodFileName → createIodocIod → setStampPageNo →
 *	setStampPosition → stampingPdf の順に呼び出し、最後に getPdf で押印後のPDFを取得します。<br/>
 *
 */
public class MakeStampPdfCom implements StampPdfCom {

	/** 一時フォルダのパス */
	private String strTempDirPath = null;

	/** スタンプ処理対象PDFファイル名 */
	private String strStampTargetPdfFileName = null;

	/** フォーマットIODファイル名 */
	private String strFormatIodFileName = null;

	/** 差込データ（項目名と値の組） */
	private ArrayList arlStampData = null;

	/** フォーマットIODファイルの内容 */
	private byte[] binFormatIod = null;

	/** スタンプ基準位置 */
	private String strBaseStampPosition = null;

	/** スタンプページ指定区分 */
	private String strStampPageDiv = null;

	/** スタンプページ番号（開始） */
	private BigDecimal bdecStampPageFrom = null;

	/** スタンプページ番号（終了） */
	private BigDecimal bdecStampPageTo = null;

	/** スタンプ位置（x座標） */
	private BigDecimal bdecStampPositionX = null;

	/** スタンプ位置（y座標） */
	private BigDecimal bdecStampPositionY = null;

	/**
	 * アクション処理を実行します。<br/>
	 *
	 * @param _param 各種APIの引数<br/>
	 * @return 各種APIの戻り値<br/>
	 */
	public Object action(Object _param) {
		return PdfStampModule.action(_param);
	}

	/**
	 * IO-Webモジュールが使用可能か確認します。<br/>
	 *
	 * @return true(利用可能) / false(利用不可)<br/>
	 * @throws IOException IOException
	 */
	public boolean checkIOWebModule() throws IOException {
		return PdfStampModule.isIOWebInstalled();
	}

	/**
	 * MakeUpモジュールが使用可能か確認します。<br/>
	 *
	 * @return true(利用可能) / false(利用不可)<br/>
	 * @throws IOException IOException
	 */
	public boolean checkMakeUpModule() throws IOException {
		return PdfStampModule.isMakeUpInstalled();
	}

	/**
	 * スタンプ処理に必要な環境を初期化します。<br/>
	 *
	 * @param _strIdentifierKey 処理キー（一時フォルダ名）<br/>
	 * @param _strLoginGroupId ログイングループID<br/>
	 * @return true(成功) / false(失敗)<br/>
	 * @throws IOException 一時フォルダのパスを取得できない場合<br/>
	 */
	public boolean init(String _strIdentifierKey, String _strLoginGroupId) throws IOException {
		try {
			// This method declares only IOException, so the SystemException is wrapped.
			strTempDirPath = DataGetCom.getTempDirPath(_strLoginGroupId, _strIdentifierKey);
		} catch (SystemException e) {
			throw new IOException(e.getMessage(), e);
		}
		// The path is set even for a null key; the result only says whether a key was given.
		return _strIdentifierKey != null;
	}

	/**
	 * 差込データを設定します。<br/>
	 *
	 * @param _arlStampData 差込データ（String[]{項目名, 値} のリスト）<br/>
	 * @return true(成功) / false(失敗)<br/>
	 * @throws IOException IOException<br/>
	 */
	public boolean createIodocDataFile(ArrayList _arlStampData) throws IOException {
		// The list is stored by reference, not copied. A null list returns false.
		arlStampData = _arlStampData;
		return arlStampData != null;
	}

	/**
	 * フォーマットIODファイル（スタンプフォーマット格納フォルダ）を読み込みます。<br/>
	 *
	 * @return true(成功) / false(ファイルが存在しない)<br/>
	 * @throws IOException ファイルを読み込めない場合<br/>
	 */
	public boolean createIodocIod() throws IOException {
		try {
			// The folder path and file name are joined without adding a separator. If
			// setFormatIodFileName was not called, the name becomes "null" and the file is not
			// found.
			NetworkFileCom formatFile = new NetworkFileCom(DataGetCom.getIODFormatFilePath() + strFormatIodFileName);
			// A missing file returns false instead of throwing, and any format loaded earlier is
			// kept.
			if (!formatFile.existsFile()) {
				return false;
			}
			binFormatIod = formatFile.loadFile();
		} catch (SystemException e) {
			throw new IOException(e.getMessage(), e);
		}
		return true;
	}

	/**
	 * 指定フィールドのスタンプページ番号を設定します。<br/>
	 *
	 * @param _strField スタンプページ指定区分<br/>
	 * @param _constNumber ページ番号<br/>
	 * @return true(成功) / false(失敗)<br/>
	 * @throws IOException IOException<br/>
	 */
	public boolean setStampPageNo(String _strField, BigDecimal _constNumber) throws IOException {
		// A single page is stored as a range from that page to the same page.
		strStampPageDiv = _strField;
		bdecStampPageFrom = _constNumber;
		bdecStampPageTo = _constNumber;
		return true;
	}

	/**
	 * スタンプ処理を行います。一時フォルダの対象PDFファイルを押印後の内容で置き換えます。<br/>
	 *
	 * @return true(成功) / false(失敗)<br/>
	 * @throws IOException ファイルを読み書きできない場合<br/>
	 */
	public boolean stampingPdf() throws IOException {
		try {
			// The target name must be set and the file written by putPdf first. The path is joined
			// without adding a separator.
			NetworkFileCom targetFile = new NetworkFileCom(strTempDirPath + strStampTargetPdfFileName);
			byte[] binStamped = PdfStampModule.stamp(targetFile.loadFile(), binFormatIod, arlStampData,
					strBaseStampPosition, strStampPageDiv, bdecStampPageFrom, bdecStampPageTo,
					bdecStampPositionX, bdecStampPositionY);
			// On failure the target file is left unchanged.
			if (binStamped == null) {
				return false;
			}
			// The file is overwritten in place, so repeated calls add each stamp on top of the
			// ones before.
			targetFile.saveFile(binStamped);
		} catch (SystemException e) {
			throw new IOException(e.getMessage(), e);
		}
		return true;
	}

	/**
	 * スタンプ後のPDFデータを取得します。<br/>
	 *
	 * @return スタンプ後のPDFデータ<br/>
	 * @throws IOException ファイルを読み込めない場合<br/>
	 */
	public byte[] getPdf() throws IOException {
		try {
			// This reads the file rather than a held array, so the result includes every stamp
			// applied so far.
			return new NetworkFileCom(strTempDirPath + strStampTargetPdfFileName).loadFile();
		} catch (SystemException e) {
			throw new IOException(e.getMessage(), e);
		}
	}

	/**
	 * スタンプ前のPDFデータを一時フォルダの対象PDFファイルに書き込みます。<br/>
	 *
	 * @param _binIodocPdf スタンプ前のPDFバイナリデータ<br/>
	 * @return true(成功) / false(失敗)<br/>
	 * @throws IOException ファイルを書き込めない場合<br/>
	 */
	public boolean putPdf(byte[] _binIodocPdf) throws IOException {
		try {
			return new NetworkFileCom(strTempDirPath + strStampTargetPdfFileName).saveFile(_binIodocPdf);
		} catch (SystemException e) {
			throw new IOException(e.getMessage(), e);
		}
	}

	/**
	 * 一時フォルダを作成します。<br/>
	 *
	 * @return true(成功) / false(失敗)<br/>
	 * @throws IOException フォルダを作成できない場合<br/>
	 */
	public boolean makeTempFolder() throws IOException {
		try {
			return new NetworkDirCom(strTempDirPath).makeDirectory();
		} catch (SystemException e) {
			throw new IOException(e.getMessage(), e);
		}
	}

	/**
	 * スタンプ処理対象ファイル名セッター<br/>
	 *
	 * @param _strPdfName スタンプ処理対象ファイル名<br/>
	 */
	public void setStampTargetPdfFileName(String _strPdfName) {
		strStampTargetPdfFileName = _strPdfName;
	}

	/**
	 * フォーマットIODファイル名セッター<br/>
	 *
	 * @param _strItpName フォーマットIODファイル名<br/>
	 */
	public void setFormatIodFileName(String _strItpName) {
		strFormatIodFileName = _strItpName;
	}

	/**
	 * スタンプページ番号を設定します。<br/>
	 *
	 * @param _constPageNo スタンプページ番号<br/>
	 */
	public void setStampPageNo(BigDecimal _constPageNo) {
		// Unlike the two-argument overload, this keeps the previous page division.
		bdecStampPageFrom = _constPageNo;
		bdecStampPageTo = _constPageNo;
	}

	/**
	 * スタンプページ番号を範囲で設定します。<br/>
	 *
	 * @param _constX 開始値<br/>
	 * @param _constY 終了値<br/>
	 */
	public void setStampPageNo(BigDecimal _constX, BigDecimal _constY) {
		// This keeps the previous page division.
		bdecStampPageFrom = _constX;
		bdecStampPageTo = _constY;
	}

	/**
	 * スタンプ位置設定メソッド<br/>
	 *
	 * @param _constX x座標の値<br/>
	 * @param _constY y座標の値<br/>
	 */
	public void setStampPosition(BigDecimal _constX, BigDecimal _constY) {
		bdecStampPositionX = _constX;
		bdecStampPositionY = _constY;
	}

	/**
	 * スタンプ基準位置設定メソッド<br/>
	 *
	 * @param _strKey スタンプ基準位置<br/>
	 */
	public void setBaseStampPosition(String _strKey) {
		strBaseStampPosition = _strKey;
	}

	/**
	 * ファイルクローズメソッド（保持しているスタンプ設定を解放します）
	 * @return true(成功) / false(失敗)
	 * @throws IOException IOException
	 */
	public boolean closeFile() throws IOException {
		// Page, position, base position, target name and temp path are kept, so the next stamp
		// reuses them unless they are set again.
		arlStampData = null;
		binFormatIod = null;
		return true;
	}
}
