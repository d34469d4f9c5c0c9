-- MyAgri's database: schema and shipped rows, run once by DatabaseOpenHelper.onCreate.
-- Every statement ends with a semicolon at the end of a line.

-- ===== pesticides and pests (OPT) =====
CREATE TABLE tabel_pestisida (komoditas TEXT, nama_umum TEXT, bahan_aktif TEXT, merek_dagang TEXT, kode_cara_kerja TEXT, tingkat_bahaya TEXT, deskripsi TEXT, namalatin TEXT, ket_kck TEXT, ket_tingkatbahaya TEXT);
CREATE TABLE tabel_pestisida_biologi (komoditas TEXT, nama_umum TEXT, bahan_aktif TEXT, merek_dagang TEXT, kode_cara_kerja TEXT, tingkat_bahaya TEXT, deskripsi TEXT, namalatin TEXT, ket_kck TEXT, ket_tingkatbahaya TEXT);
CREATE TABLE tabel_pestisida_nabati (id_pestisida_nabati INTEGER PRIMARY KEY, nama_pestisida TEXT, bahan_alat TEXT, cara_membuat TEXT, cara_aplikasi TEXT, foto TEXT, opt_sasaran TEXT);
CREATE TABLE tabel_kategoriopt (idkategoriopt INTEGER PRIMARY KEY, name TEXT, keterangan TEXT, image TEXT);
CREATE TABLE tabel_opt (idopt INTEGER PRIMARY KEY, idkategoriopt INTEGER, title TEXT, description TEXT, image1 TEXT, image2 TEXT, image3 TEXT, image4 TEXT, tpht TEXT, tpht_image1 TEXT, tpht_image2 TEXT, tpht_image3 TEXT);

-- ===== fertiliser =====
CREATE TABLE tabel_komoditas (komoditas_id INTEGER PRIMARY KEY, komoditas TEXT,
  c8 REAL, c9 REAL, c10 REAL, c11 REAL, c12 REAL, c13 REAL, c14 REAL, c15 REAL, c16 REAL, c17 REAL, c18 REAL, c19 REAL,
  waktu_dasar_tunggal TEXT, waktu_dasar_npk TEXT, waktu_susulan_tunggal TEXT, waktu_susulan_npk TEXT,
  c21 REAL, c22 REAL, c23 REAL, c24 REAL, c25 REAL, c26 REAL, c27 REAL, c28 REAL, c29 REAL, c30 REAL, c31 REAL);
CREATE TABLE tabel_jenis_pupuk (jenis_pupuk_id INTEGER PRIMARY KEY, jenis_pupuk TEXT, komoditas_id INTEGER);
CREATE TABLE tabel_pupuk_tat (komoditas_id INTEGER, urea_dasar REAL, za_dasar REAL, sp36_dasar REAL, kcl_dasar REAL, urea_susulan REAL, za_susulan REAL, kcl_susulan REAL, npk_dasar_16 REAL, npk_dasar_15 REAL, waktu_dasar TEXT, waktu_susulan TEXT, jenis_pupuk_id INTEGER);
CREATE TABLE tabel_pupuk (komoditas_id INTEGER PRIMARY KEY, komoditas TEXT);

-- ===== articles, seed varieties, experts, videos =====
CREATE TABLE tabel_artikel (id_artikel INTEGER PRIMARY KEY, id_kategori TEXT, judul TEXT, isi TEXT);
CREATE TABLE tabel_benih (id_benih INTEGER PRIMARY KEY, komoditas TEXT, varietas TEXT, deskripsi TEXT);
CREATE TABLE tabel_pakar (id_pakar INTEGER PRIMARY KEY, kategori_keahlian TEXT, nama TEXT, instansi TEXT, telepon TEXT);
CREATE TABLE tabel_video (id_video INTEGER PRIMARY KEY, judul TEXT, link TEXT);

-- ===== rows: pesticides and pests (OPT) =====

-- ===== rows: fertiliser =====

-- ===== rows: articles, seed varieties, experts, videos =====
