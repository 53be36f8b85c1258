package jp.co.elravex.sprist.sep.imart.dao;

/**
* 掲示板系対応DAOインタフェース<br>
*
*/
public interface BulletinBoradCooperationDAOIF extends DocumentManagerCooperationDAOIF{

}
