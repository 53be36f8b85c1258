package jp.co.elravex.sprist.sep.comservice;

import java.util.ArrayList;

/**
 * 申請書データオブジェクト
 */
public class InputFormDataObject
{
	/**
	 * ヘッダ部データ
	 */
	private String[] strHeadValue;
	
	/**
	 * 明細部データ
	 */
	private ArrayList aryDetailValue;
	
	/**
	 * XLSDATA
	 */
	private SepXlsData xlsData;
	
	/**
	 * ヘッダ部データ設定
	 * @param strHeadValue ヘッダ部データ
	 */
	public void setHeadValue(String[] strHeadValue)
	{
		// The array is stored by reference, so later changes by the caller are visible through
		// getHeadValue.
		this.strHeadValue = strHeadValue; 
	}
	
	/**
	 * 明細部データ設定
	 * @param aryDetailValue 明細部データ
	 */
	public void setDetailValue(ArrayList aryDetailValue)
	{
		// The list is shared, not copied, and getDetailValue returns the same instance.
		this.aryDetailValue = aryDetailValue;
	}
	
	/**
	 * XLSデータ設定
	 * @param xlsData XLSデータ
	 */
	public void setXlsData(SepXlsData xlsData)
	{
		// Stored by reference. May be null until it is set.
		this.xlsData = xlsData;
	}
	
	/**
	 * ヘッダ部データ取得
	 * @return ヘッダ部データ
	 */
	public String[] getHeadValue()
	{
		return strHeadValue;
	}
	
	/**
	 * 明細部データ取得
	 * @return 明細部データ
	 */
	public ArrayList getDetailValue()
	{
		return aryDetailValue;
	}
	
	/**
	 * XLSデータ取得
	 * @return xlsData XLSデータ
	 */
	public SepXlsData getXlsData()
	{
		return xlsData;
	}
}
