package jp.co.elravex.sprist.sep.comservice;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 申請書プロセスクラス 
 */

public class InputFormProcessActivity
{
	/**
	 * プロセスアクティビティ
	 */
	private SepProcessActivity processActivity;
	/**
	 * 申請書アクティビティNO
	 */
	private BigDecimal bdecInputFormActivityNo;
	/**
	 * 申請書明細行NO
	 */
	private ArrayList aryInclude;
	
	/**
	 * コンストラクタ
	 * @param  bdecInputFormActivityNo 申請書アクティビティNO
	 * @param  processActivity プロセスアクティビティ
	 * @param  aryInclude 明細行NO配列
	 */
	public InputFormProcessActivity(BigDecimal bdecInputFormActivityNo, SepProcessActivity processActivity, ArrayList aryInclude)
	{
		this.bdecInputFormActivityNo = bdecInputFormActivityNo;
		this.processActivity = processActivity;
		// A null list is replaced by an empty one, so getInclude never returns null and setInclude
		// can always add to it.
		if (aryInclude != null)
		{
			// A non-null list is kept by reference, so setInclude also changes the caller's list.
			this.aryInclude = aryInclude;
		}
		else
		{
			this.aryInclude = new ArrayList();
		}
	}

	/**
	 * プロセスアクティビティ設定
	 * @param  processActivity プロセスアクティビティ
	 */
	public void setProcessActivity(SepProcessActivity processActivity)
	{
		this.processActivity = processActivity;
	}

	/**
	 * プロセスアクティビティ取得
	 * @return プロセスアクティビティ
	 */
	public SepProcessActivity getProcessDefCd()
	{
		// Despite its name, this returns the whole process activity object, not a code.
		return processActivity;
	}
	
	/**
	 * 申請書アクティビティNO設定
	 * @param bdecInputFormActivityNo 申請書アクティビティNO
	 */
	public void setInputFormActivityNo(BigDecimal bdecInputFormActivityNo)
	{
		this.bdecInputFormActivityNo = bdecInputFormActivityNo;
	}
	
	/**
	 * 申請書アクティビティNO取得
	 * @return 申請書アクティビティNO
	 */
	public BigDecimal getInputFormActivityNo()
	{
		return bdecInputFormActivityNo;
	}
	
	/**
	 * 申請書明細行NO追加
	 * @param  aryInclude 明細行NO
	 */
	public void setInclude(ArrayList aryInclude)
	{
		// This adds to the existing numbers instead of replacing them. Passing null throws
		// NullPointerException.
		this.aryInclude.addAll(aryInclude);
	}
	
	/**
	 * 申請書明細行NO取得
	 * @return aryInclude 申請書明細行NO
	 */
	public ArrayList getInclude()
	{
		return aryInclude;
	}
}
