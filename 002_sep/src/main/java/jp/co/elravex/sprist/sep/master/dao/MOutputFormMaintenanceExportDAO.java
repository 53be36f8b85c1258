package jp.co.elravex.sprist.sep.master.dao;

/**
 * 出力帳票保守（出力）DAOクラス
 * 
 *
 */
public class MOutputFormMaintenanceExportDAO extends MOutputFormMaintenanceCorrectionDAO implements MOutputFormMaintenanceExportDAOIF  {

}
