package jp.co.elravex.sprist.sep.imart.dao;

/**
* 掲示板掲載対応(システム用)DAOインタフェース<br>
*
*/
public interface BulletinBoradSysCooperationDAOIF extends DocumentManagerCooperationDAOIF{

}
