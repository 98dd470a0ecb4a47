/*
 * A byte cursor that reads and writes 8-, 16- and 32-bit values and raw blocks, big-endian unless
 * SetLittleEndian(true) swaps them through ICCommon. m_nPos is the cursor, m_nSize the count of
 * valid bytes and m_nCapacity the array length. createWithData wraps a copy that cannot grow, so
 * writes past its end return 0. createWithSize makes a growable buffer. Reads and writes share one
 * cursor, so Rewind or Seek is needed before reading back what was written.
 */
package com.pellarex.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ICStreamBuffer {
    /**
     * Whether writes may grow the array; only initWithSize sets it.
     */
    private boolean m_bCanFree ;
    private Integer m_nCapacity;
    private Integer m_nPos ;
    private Integer m_nSize ;
    private boolean m_bLittle;
    private byte[] m_pCur;

    public static ICStreamBuffer createWithSize(Integer nInitialSize){
        ICStreamBuffer buffer = new ICStreamBuffer();
        buffer.initWithSize(nInitialSize);
        return buffer;
    }

    public static ICStreamBuffer createWithData(byte[] pData){
        ICStreamBuffer buffer = new ICStreamBuffer();
        buffer.initWithData(pData);
        return buffer;
    }

    private void innerInit(){
        m_nCapacity = m_nSize = m_nPos = 0;
        m_bCanFree = false;
        m_bLittle = false;
    }

    private void initWithSize(Integer nInitialSize) {
        innerInit();
        m_bCanFree = true;
        m_nCapacity = nInitialSize;
        m_pCur = new byte[nInitialSize];
    }

    private void initWithData(byte[] pData){
        innerInit();
        m_bCanFree = false;
        m_nSize = m_nCapacity = pData.length;
        ByteArrayOutputStream bos = new ByteArrayOutputStream(m_nSize);
        bos.write(pData,0,pData.length);
        m_pCur = bos.toByteArray();
        try{
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 to 255, or 0 once the cursor reaches m_nSize, so a zero byte and the end of the
     * data look alike.
     */
    public int ReadByte(){
        if(isEOF()){
            return 0;
        }

        int c = m_pCur[m_nPos];
        m_nPos++;
        return c&0xFF;
    }

    public int ReadShort(){
        // With fewer than two bytes left this returns 0 and leaves the cursor in place.
        if (m_nPos+2 > m_nSize){
            return 0;
        }

        int c = (m_pCur[m_nPos]&0xFF)<<8 | m_pCur[m_nPos+1]&0xFF;
        // Bytes 0x12 0x34 read as 0x1234, or as 0x3412 in little-endian mode.
        c = m_bLittle ? ICCommon.ConvertShortEndian(c) : c;
        m_nPos+=2;
        return c&0x0000FFFF;
    }

    public int ReadInt(){
        if (m_nPos + 4 > m_nSize){
            return 0;
        }

        int c = (m_pCur[m_nPos]&0xFF)<<24 |
                (m_pCur[m_nPos+1]&0xFF)<<16 |
                (m_pCur[m_nPos+2]&0xFF)<<8 |
                m_pCur[m_nPos+3]&0xFF;
        c = m_bLittle ? ICCommon.ConvertIntEndian(c) : c;
        m_nPos += 4;
        return c;
    }

    /**
     * Copies at most nLen bytes, fewer if less remain, and returns the count; d must hold that
     * many.
     */
    public int Read(byte[] d, Integer nLen){
        int len = m_nSize - m_nPos;
        if (len >  nLen){
            len = nLen;
        }

        if (len <= 0){
            return 0;
        }
        for(int i=m_nPos; i< m_nPos+len ; i++){
            d[i-m_nPos] = m_pCur[i];
        }
        m_nPos+=len;
        return len;
    }

    public int WriteByte(byte c){
        if (m_nPos+1 > m_nCapacity){
            if ( !m_bCanFree || !Resize(128)){
                return 0;
            }
        }

        m_pCur[m_nPos] = c;
        m_nPos++;
        RecordSize();
        return 1;
    }

    public int WriteShort(short c){
        if(m_nPos+2 > m_nCapacity){
            if (!m_bCanFree || !Resize(128))
                return 0;
        }
        short t=  (short)(0x0000FFFF &c);
        // c widens with sign extension, but ConvertShortEndian masks it to 16 bits; 0x1234 is
        // stored as 12 34, or as 34 12 in little-endian mode.
        t = m_bLittle ? (short)ICCommon.ConvertShortEndian(c) : t;
        m_pCur[m_nPos] = (byte)(( t & 0x0000FF00 ) >>8);
        m_pCur[m_nPos+1] = (byte)( t& 0x000000FF);
        m_nPos+=2;
        RecordSize();
        return 2;
    }

    public int WriteInt(int c){
        if(m_nPos+4 > m_nCapacity){
            if ( !m_bCanFree || !Resize(128)){
                return 0;
            }
        }
        c = m_bLittle ? ICCommon.ConvertIntEndian(c) : c;
        m_pCur[m_nPos] = (byte)((c & 0xFF000000) >> 24);
        m_pCur[m_nPos+1] = (byte)((c & 0x00FF0000) >> 16);
        m_pCur[m_nPos+2] = (byte)((c & 0x0000FF00) >> 8);
        m_pCur[m_nPos+3] = (byte)(c & 0x000000FF);
        m_nPos+=4;
        RecordSize();
        return 4;
    }

    public int WriteData(byte[] pBuffer){
        int len = pBuffer.length;
        // A payload that does not fit grows the array by its own length in one Resize.
        if (len <=0 || m_nPos+len > m_nCapacity){
            if(!m_bCanFree){
                return 0;
            }
            if(!Resize(len)){
                return 0;
            }
        }
        for(int i=0;i<len;i++){
            m_pCur[m_nPos+i] = pBuffer[i];
        }
        m_nPos += len;
        RecordSize();
        return len;
    }
    /**
     * No bounds check: moving past m_nSize makes isEOF true, and reads then return 0.
     */
    public void Skip(int size){
        m_nPos += size;
    }

    public int GetPosition(){ return m_nPos;}

    public int GetCapacity(){
        return m_nCapacity;
    }

    public int GetSize(){
        return m_nSize;
    }

    /**
     * Moves relative to the start, the cursor or m_nSize without clamping, and returns the new
     * cursor.
     */
    public int Seek(ICStreamBufferSeek eMode, int nOffset){
        switch (eMode){
            case IC_STREAM_BUFFER_SEEK_BEGIN:
                m_nPos = 0;
                m_nPos +=nOffset;
                break ;
            case IC_STREAM_BUFFER_SEEK_CUR:
                m_nPos +=nOffset;
                break;
            case IC_STREAM_BUFFER_SEEK_END:
                m_nPos = m_nSize;
                m_nPos +=nOffset;
                break ;
            default:
                break ;
        }
        return m_nPos;
    }

    /**
     * Drops the array and zeroes cursor, size and capacity.
     */
    public void Close(){
        Clear();
        if (m_bCanFree){
            m_pCur = null;
        }
        m_nPos = 0;
        m_pCur = null;
        m_nCapacity = 0;
        m_nSize = 0;
    }
    /**
     * Resets cursor and size but keeps the array and capacity, so later writes reuse the storage.
     */
    public void Clear(){
        m_nPos = 0;
        m_nSize =m_nPos ;
    }

    public byte[] GetBuffer(){
        return GetBuffer(0, m_nSize);
    }

    /**
     * Returns a copy, or null when pos+len passes m_nSize.
     */
    public byte[] GetBuffer(int pos, int len){
        if (pos+len > m_nSize){
            return null;
        }

        byte[] buffer = new byte[len];
        System.arraycopy(m_pCur, pos,buffer,0, len);
        return buffer;
    }

    public void Rewind(){
        m_nPos = 0;
    }

    public void SetLittleEndian(boolean isLittle){ m_bLittle = isLittle;}
    public boolean IsLittleEndian(){ return m_bLittle;}

    public boolean Resize(int size){
        int sizeResized = m_nCapacity + size;
        // The new capacity is twice the sum rounded up to a multiple of 4: capacity 10 plus 128
        // gives 138, which rounds to 140, so the result is 280. Only the first m_nSize bytes carry
        // over.
        sizeResized = ((sizeResized + 3) / 4) * 8;
        byte[] buffer = new byte[sizeResized];
        System.arraycopy(m_pCur, 0, buffer, 0, m_nSize);
        m_nCapacity = sizeResized ;
        m_pCur = buffer;
        return true;
    }

    /**
     * m_nSize follows the furthest write, so rewinding and overwriting never shrinks it.
     */
    public void RecordSize(){
        if(m_nPos > m_nSize){
            m_nSize = m_nPos;
        }
    }

    public boolean isEOF(){
        return  (m_nPos >= m_nSize);
    }

    public enum ICStreamBufferSeek
    {
        IC_STREAM_BUFFER_SEEK_BEGIN,               ///< 从头开始
        IC_STREAM_BUFFER_SEEK_CUR,             ///< 从当前开始
        IC_STREAM_BUFFER_SEEK_END            ///< 从尾部开始
    }
}
