/*
 * Compresses or expands one in-memory byte array with GZIP. Compression is skipped for null input
 * or input smaller than a size threshold read from the message settings, and the compressed flag
 * tells the caller which case happened. The flag starts at "2" and becomes "1" only after
 * compress() actually compresses; uncompress() never changes it. Any failure in either method is
 * logged and rethrown as SystemException.
 */
package jp.co.elravex.sprist.sep.comservice;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * 圧縮復元クラス
 */
public class GZipCom
{
	/**
	 * 読込バッファ長
	 */
	private final int READ_BUFF_LENGTH = 1024;
	
	/**
	 * 圧縮バイトデータ
	 */
	private byte[] byteFileData;

	/**
	 * 圧縮フラグ
	 */
	private String strCompressedFlg;
	
	/**
	 * コンストラクタ
	 * @param byteFileData バイトデータ
	 */
	public GZipCom(byte[] byteFileData)
	{
		// The array is stored by reference and is not copied, so changes the caller later makes to
		// it are seen by compress() and uncompress().
		this.byteFileData = byteFileData;
		//圧縮フラグ初期値(未圧縮)
		strCompressedFlg = "2";
	}
	
	/**
	 * 圧縮
	 * @throws SystemException システム例外
	 * @return 圧縮バイトデータ
	 */
	public byte[] compress() throws SystemException
	{

		//自クラス名,メソッド名
		String methodName = this.getClass().getName() + ".compress";

		ByteArrayOutputStream byteArrayOutputStream = null;
		InputStream inputStream = null;
		OutputStream gZipOutputStream = null;
		// Each pass of the copy loops moves at most 1024 bytes.
		byte[] byteBuffer = new byte[READ_BUFF_LENGTH];
		int read = 0;

		try
		{
			//圧縮する対象データがない場合
			if (byteFileData == null)
			{
				// With no data the result is null and the flag stays "2".
				return null;
			}
			//対象データサイズが閾値単位未満の場合
			if (byteFileData.length
						< Integer.parseInt(DataGetCom.getMessage("sprist.sep.complessed_downloadfile_size")))
			{
				// The original array is returned unchanged and the flag stays "2". For example,
				// with a threshold of 1000, a 999-byte input comes back as is. A threshold that is
				// not a number makes parseInt throw, which the catch below turns into
				// SystemException.
				return byteFileData;
			}

			//出力ストリーム
			byteArrayOutputStream = new ByteArrayOutputStream();
			//入力ストリーム
			inputStream = new ByteArrayInputStream(byteFileData);
			//圧縮ストリーム
			gZipOutputStream = new GZIPOutputStream(byteArrayOutputStream);

			//圧縮用バイト列作成
			while ((read = inputStream.read(byteBuffer)) != -1)
			{
				// Only the count actually read is written, because the last chunk can be short. A
				// 2500-byte input is written as 1024, 1024 and 452 bytes.
				gZipOutputStream.write(byteBuffer, 0, read);
			}
			//入力ストリームクローズ
			inputStream.close();
			//出力ストリームクローズ
			gZipOutputStream.close();

			//バイトデータ取得
			byte[] fileData = byteArrayOutputStream.toByteArray();
			//出力ストリームクローズ
			byteArrayOutputStream.close();

			//圧縮フラグを圧縮済みに設定
			strCompressedFlg = "1";

			// The bytes were taken only after the GZIP stream was closed, because closing flushes
			// the remaining compressed data and writes the trailer.
			return fileData;
		}
		catch (Exception e)
		{
			// The message and cause are kept in the rethrown SystemException.
			SepLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * 復元
	 * @throws SystemException システム例外
	 * @return 復元バイトデータ
	 */
	public byte[] uncompress() throws SystemException
	{
		//自クラス名,メソッド名
		String methodName = this.getClass().getName() + ".uncompress";

		ByteArrayInputStream byteArrayInputStream = null;
		ByteArrayOutputStream byteArrayOutputStream = null;
		InputStream inputStream = null;
		byte[] byteBuffer = new byte[READ_BUFF_LENGTH];
		int read = 0;
		try
		{
			//復元する対象データがない場合
			if (byteFileData == null)
			{
				// The flag is not checked, so the bytes must be GZIP data. Otherwise
				// GZIPInputStream fails and the catch below rethrows the error as SystemException.
				return null;
			}

			//入力ストリーム
			byteArrayInputStream = new ByteArrayInputStream(byteFileData);

			//出力ストリーム
			byteArrayOutputStream = new ByteArrayOutputStream();

			//復元ストリーム
			inputStream = new GZIPInputStream(byteArrayInputStream);

			//解凍用バイト列作成
			while ((read = inputStream.read(byteBuffer)) != -1)
			{
				// Expanded output can be larger than the input, so it collects in a growing
				// ByteArrayOutputStream.
				byteArrayOutputStream.write(byteBuffer, 0, read);
			}

			//復元ストリームクローズ
			inputStream.close();

			//入力ストリーム
			byteArrayInputStream.close();

			//バイトデータ取得
			byte[] fileData = byteArrayOutputStream.toByteArray();

			//出力ストリームクローズ
			byteArrayOutputStream.close();

			return fileData;
		}
		catch (Exception e)
		{
			SepLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
		}
	}

    /**
     * 圧縮フラグ取得
     * @return 圧縮フラグ
     */
	public String getStrCompressedFlg()
	{
		// Returns "1" only after a compress() call that produced GZIP output; otherwise "2".
		return strCompressedFlg;
	}
}
