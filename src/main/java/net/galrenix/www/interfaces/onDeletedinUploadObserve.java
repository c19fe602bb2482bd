/*
 * Single-method callback that hands over one boolean about a deletion.
 */
package net.galrenix.www.interfaces;

/**
 * 조사기록 수정 화면에서 기록이 삭제되었을 때 알린다.
 */
public interface onDeletedinUploadObserve {
    void onDeletedObservation(boolean delete);
}
