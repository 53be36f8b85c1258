package jp.co.elravex.sprist.sep.formselect.dao;

/**
 * 新規入力申請(アップロード)DAO
 */
public class FormSelectNewEntryUploadDAO extends FormSelectNewEntryDAO implements FormSelectNewEntryUploadDAOIF
{
}
