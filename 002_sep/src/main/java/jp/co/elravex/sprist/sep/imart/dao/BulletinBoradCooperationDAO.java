package jp.co.elravex.sprist.sep.imart.dao;

/**
* 掲示板系対応DAO<br>
*
*/
public class BulletinBoradCooperationDAO extends DocumentManagerCooperationDAO implements BulletinBoradCooperationDAOIF{

}
