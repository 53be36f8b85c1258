package jp.co.elravex.sprist.sep.master.dao;

/**
 * 出力帳票保守（読込）DAOクラス
 * 
 *
 */
public class MOutputFormMaintenanceImportDAO extends MOutputFormMaintenanceCorrectionDAO implements MOutputFormMaintenanceImportDAOIF  {

}
