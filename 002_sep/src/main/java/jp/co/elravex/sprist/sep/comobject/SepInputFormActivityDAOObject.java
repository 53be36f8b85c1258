package jp.co.elravex.sprist.sep.comobject;

public class SepInputFormActivityDAOObject extends jp.co.elravex.sprist.sep.common.dao.SepDAOObject {
}
