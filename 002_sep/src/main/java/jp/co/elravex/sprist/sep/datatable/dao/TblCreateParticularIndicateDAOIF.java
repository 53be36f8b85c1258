/*
 * Declares the data access operations for the specified-table feature, which
 * TblCreateParticularIndicateDAO implements, on top of the common SepDAOIF contract.
 */
package jp.co.elravex.sprist.sep.datatable.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepMTableDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepTableDetailDAOObject;

/**
 * [概要]   指定データテーブル情報機能(TblCreateParticularIndicate) のデータ層のインタフェースです。
 * [詳細]   指定データテーブル情報機能(TblCreateParticularIndicate) のデータ層のインタフェースです。
 */
public interface TblCreateParticularIndicateDAOIF extends SepDAOIF {

    /**
     * データテーブルマスタを検索する。
     */
    public SepMTableDAOObject selectMTable( String _strTABLE_ID ) throws ScmSystemException;


    /**
     * データテーブル可変項目を配列で取得します。<br>
     * <br>
     * [動作]<br>
     * データテーブルIDより「項目ID」「項目名」「項目型」「最大バイト数」
     * 「整数部桁数」「小数点移行桁数」「実数部桁数」の配列を返します。<br>
     */
    public SepTableDetailDAOObject[] selectTableDetailList(String strTableName) throws ScmSystemException;



    /**
     * Reports whether the named table can be found for the current connection user.
     */
    public boolean existDataTable(String strTableName) throws ScmSystemException;

    /**
     * Returns the category code of a table that is registered in the master.
     */
    public String selectTableCategory( String _strTableName ) throws ScmSystemException;

    /**
     * Returns that table's category sort number as a string.
     */
    public String selectTableCategorySortNo( String _strTableName ) throws ScmSystemException;



}
