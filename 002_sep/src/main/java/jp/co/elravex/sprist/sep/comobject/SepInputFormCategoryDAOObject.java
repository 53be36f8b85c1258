package jp.co.elravex.sprist.sep.comobject;

public class SepInputFormCategoryDAOObject extends jp.co.elravex.sprist.sep.common.dao.SepDAOObject {
}
