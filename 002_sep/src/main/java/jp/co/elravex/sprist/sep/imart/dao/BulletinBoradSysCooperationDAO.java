package jp.co.elravex.sprist.sep.imart.dao;

/**
* 掲示板掲載対応(システム用)DAO<br>
*
*/
public class BulletinBoradSysCooperationDAO extends DocumentManagerCooperationDAO implements BulletinBoradSysCooperationDAOIF{

}
