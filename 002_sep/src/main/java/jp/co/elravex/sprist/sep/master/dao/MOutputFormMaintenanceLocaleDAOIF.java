package jp.co.elravex.sprist.sep.master.dao;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepLOutputFormDAOObject;

/**
 * 【出力帳票保守】項目表示名称DAOインターフェース
 * 
 *
 */
public interface MOutputFormMaintenanceLocaleDAOIF extends SepDAOIF {
	/**
	 * 出力帳票マスタの最大SORT_NO選択処理
	 * <br>機能概要：出力帳票マスタから、指定した出力帳票コード、区分、ローカライズIDの最大値を選択する。
	 *
	 * @param lInsObj 条件となるDOの値を格納したもの
	 * @return 最大値のBigDecimal
	 */
	public BigDecimal selectMOutputFormMaxSortNo(SepLOutputFormDAOObject lInsObj) throws ScmSystemException;
	
	/**
	 * 表示名称マスタの登録処理
	 * <br>機能概要：表示名称マスタに1レコード登録する。
	 *
	 * @param lInsObj 登録対象となるデータの内容を格納したDO
	 */
	public boolean insertLOutputForm(SepLOutputFormDAOObject lInsObj) throws ScmSystemException;
	
	/**
	 * 出力帳票マスタの削除処理
	 * <br>機能概要：出力帳票マスタから、指定した出力帳票コード、ローカライズIDに当てはまるレコードを削除する。
	 *
	 * @param lDelObj 削除条件となるデータを格納したDO
	 */
	public boolean deleteLOutputForm(SepLOutputFormDAOObject lDelObj) throws ScmSystemException;
}
